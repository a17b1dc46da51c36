/*
 * Result listener that runs a single API request and passes its progress to a LoginCallback.
 * processResult reports preparation at once. After that, the request's start, success and error
 * callbacks drive the login callback, and on success the response is first stored with insert2.
 * The other overrides only defer to the superclass, and onDestroy does nothing.
 */
package ralritro;

import android.content.Intent;
import android.os.Bundle;

import com.miletix.guard.StringFog;

public class LoginFragment2 extends BaseResultListener {
    static {
        StringFog.decode("");
    }

    public LoginFragment2(ContextProvider target, int requestCode) {
        super(target, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void request(Bundle params, LoginCallback callback) {
        super.request(params, callback);
    }

    @Override
    public void processResult(final LoginCallback loginCallback) {
        // A null callback is allowed; the request still runs and a successful response is still
        // stored.
        if (loginCallback != null) {
            // Preparation is reported as both begun and finished before the request is even
            // created.
            loginCallback.onPrePrepare(requestCode);
            loginCallback.onPrepareFinish();
        }
        ApiRequester apiRequester = new ApiRequester(target.getContext());
        apiRequester.requestSingle(StringFog.decode(""), new ResultCallback4<LoginResponse>() {
            @Override
            public void onStart() {
                if (loginCallback != null) {
                    loginCallback.onPreLogin(requestCode);
                }
            }

            @Override
            public void onSuccess(LoginResponse record) {
                // The response is passed to insert2 before the callback hears of the success.
                record.insert2(target.getContext(), true);
                if (loginCallback != null) {
                    loginCallback.onPrepareFinish();
                    loginCallback.onLoginSuccess(record);
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (loginCallback != null) {
                    // Both outcomes call onPrepareFinish again before reporting the final result.
                    loginCallback.onPrepareFinish();
                    loginCallback.onLoginFailed(code, errorMsg);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
