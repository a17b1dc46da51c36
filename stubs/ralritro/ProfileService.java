// Stand-in for the account SDK's profile requests to the account server: read the signed-in user's
// profile, save changed fields, upload the avatar or background picture, unbind a linked account.
// The account server can't be had here: every request refuses, answering onStart,
// onError(ApiRequester.ERROR_NETWORK) and onFinish on the main thread, as a request that did not
// reach the server.
package ralritro;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Map;

public class ProfileService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Context context;

    public ProfileService(Context context) {
        this.context = context;
    }

    public void fetchProfile(ResultCallback4<CloudRecord> callback) {
        refuse(callback);
    }

    /** changes: the changed fields (CloudRecord.diffFrom). */
    public void saveProfile(Map<String, String> changes, ResultCallback4<String> callback) {
        refuse(callback);
    }

    /** kind: which picture (avatar or background); the answer maps field names to the new URLs. */
    public void uploadAvatar(File picture, String kind, ResultCallback4<Map<String, String>> callback) {
        refuse(callback);
    }

    /** loginType: the linked account's login type (3: Facebook). */
    public void unbind(int loginType, ResultCallback4<UserInfo> callback) {
        refuse(callback);
    }

    private static void refuse(final ResultCallback4<?> callback) {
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
