/*
 * Drives login requests for a target context and reports progress to an optional LoginCallback.
 * Each request goes through ApiRequester, using either an id and extra value read from a bundle or
 * a cached or stored response plus a verify code. Callbacks arrive in the order onPrePrepare or
 * onPreLogin, then onPrepareFinish, then success or failure. request(Bundle, ...) keeps the bundle
 * so processResult can replay it through prepareWithFlag. userInfo caches the prepared response
 * for loginWithAccount and is cleared by onDestroy. A null callback only suppresses notifications;
 * requests are still sent.
 */
package ralritro;

import android.content.Intent;
import android.os.Bundle;

import com.miletix.guard.StringFog;

public class LoginFragment extends BaseResultListener {

    static {
        StringFog.decode("VwBaXkReF0tTDlhYXQ==");
    }

    public Bundle savedBundle;
    public LoginResponse userInfo;

    public LoginFragment(ContextProvider target, int requestCode) {
        super(target, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // With the cache cleared, the next loginWithAccount reloads the response from ConfigDao.
        userInfo = null;
    }

    public void loginWithBundle(Bundle bundle, LoginCallback callback) {
        // A missing key yields null, which is passed to the request unchanged.
        String loginId = bundle.getString(StringFog.decode("QxBcQ25eAghT"));
        String loginExtra = bundle.getString(StringFog.decode("RgJKQkZfEQE="));

        ApiRequester apiRequester = new ApiRequester(target.getContext());
        // Unlike processResult, a successful response here is persisted with insert2 every time,
        // whatever the service config says.
        apiRequester.requestWithFlag(loginId, requestCode, StringFog.decode("Bw=="), loginExtra,
                new ResultCallback4<LoginResponse>() {
                    @Override
                    public void onError(int errorCode, String message) {
                        if (null != callback) {
                            // onPrepareFinish comes before onLoginFailed, the same order the
                            // success path uses.
                            callback.onPrepareFinish();
                            callback.onLoginFailed(errorCode, message);
                        }
                    }

                    @Override
                    public void onStart() {
                        if (null != callback) callback.onPreLogin(requestCode);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSuccess(LoginResponse userInfo) {
                        // The response is persisted before the callback hears of success.
                        userInfo.insert2(target.getContext(), true);
                        if (null != callback) {
                            callback.onPrepareFinish();
                            callback.onLoginSuccess(userInfo);
                        }
                    }
                });
    }

    @Override
    public void request(Bundle bundle, LoginCallback callback) {
        // The bundle is kept before delegating, so a later processResult can rebuild the same
        // request.
        this.savedBundle = bundle;
        super.request(bundle, callback);
    }

    @Override
    public void request(String token, LoginCallback callback) {
        // isNeedDelay is false here, so a successful response is persisted.
        loginWithAccount(token, false, callback);
    }

    @Override
    public void processResult(final LoginCallback callback) {
        if (callback != null) callback.onPrePrepare(requestCode);

        // With no saved bundle nothing is sent. The callback gets onPrePrepare followed straight
        // away by onPrepareFinish.
        if (null == savedBundle) {
            if (null != callback) callback.onPrepareFinish();
            return;
        }

        String loginId = savedBundle.getString(StringFog.decode("QxBcQ25eAghT"));
        String loginExtra = savedBundle.getString(StringFog.decode("RgJKQkZfEQE="));
        ApiRequester apiRequester = new ApiRequester(target.getContext());
        apiRequester.prepareWithFlag(loginId, requestCode, StringFog.decode("Bw=="), loginExtra, new ResultCallback4<LoginResponse>() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                if (null != callback) {
                    // For request code 7 with error 40004, onPrepareFinish is skipped and the
                    // callback sees only the failure. Every other combination gets both calls.
                    if (requestCode == 7 && errorCode == 40004) {
                        callback.onLoginFailed(errorCode, errorDesc);
                    } else {
                        callback.onPrepareFinish();
                        callback.onLoginFailed(errorCode, errorDesc);
                    }
                }

            }

            @Override
            public void onStart() {
                if (null != callback) callback.onPreLogin(requestCode);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(LoginResponse retInfo) {
                // Cached so a later loginWithAccount sends this response with the verify code
                // instead of reloading it from ConfigDao.
                userInfo = retInfo;
                // Persisting here depends on the service config, unlike the other two success
                // paths.
                if (AppState2.getServiceConfig().isSaveEnabled()) {
                    retInfo.insert2(target.getContext(), true);
                }
                if (null != callback) {
                    callback.onPrepareFinish();
                    callback.onLoginSuccess(retInfo);
                }
            }

        });
    }

    public void loginWithAccount(String verifyCode, boolean isNeedDelay, LoginCallback callback) {
        if (callback != null) callback.onPrePrepare(requestCode);

        // The stored config is loaded only when no prepared response is cached.
        if (userInfo == null) {
            userInfo = ConfigDao.queryConfig(target.getContext());
        }

        ApiRequester apiRequester = new ApiRequester(target.getContext());

        apiRequester.requestWithPayload(userInfo, verifyCode, isNeedDelay, requestCode, new ResultCallback4<LoginResponse>() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                if (null != callback) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(errorCode, errorDesc);
                }
            }

            @Override
            public void onStart() {
                if (null != callback) callback.onPreLogin(requestCode);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(LoginResponse retInfo) {
                // With isNeedDelay true, the response is handed to the callback without being
                // persisted here.
                if (!isNeedDelay) {
                    retInfo.insert2(target.getContext(), true);
                }
                if (null != callback) {
                    callback.onPrepareFinish();
                    callback.onLoginSuccess(retInfo);
                }
            }

        });
    }
}
