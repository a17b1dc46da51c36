// Stand-in for the account SDK's client that signs in / binds an account of a social network
// (type 3: Facebook) on the account server with the network's access token. The account server
// can't be had here: every call refuses, answering onStart, onError(ApiRequester.ERROR_NETWORK)
// and onFinish on the main thread, as a request that did not reach the server.
package ralritro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class SocialLoginClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Activity activity;

    public SocialLoginClient(Activity activity) {
        this.activity = activity;
    }

    public void login(int type, String accessToken, String openId, String name, String avatar, String email,
                      String extra, final ResultCallback4<UserInfo> callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(() -> {
            callback.onStart();
            callback.onError(ApiRequester.ERROR_NETWORK, null);
            callback.onFinish();
        });
    }
}
