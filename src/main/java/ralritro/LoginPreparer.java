package ralritro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class LoginPreparer extends BaseResultListener {
    public Bundle extras;
    public LoginResponse loginData;

    static {
        StringFog.decode("");
    }

    public LoginPreparer(ContextProvider host, int requestCode) {
        super(host, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        loginData = null;
    }

    @Override
    public void processResult(LoginCallback b) {
        if (b != null) {
            b.onPrePrepare(requestCode);
        }

        if (extras == null) {
            if (b != null) {
                b.onPrepareFinish();
            }
            return;
        }

        String token = extras.getString(StringFog.decode(""));
        String authId = extras.getString(StringFog.decode(""));

        if (!TextUtils.isEmpty(token)) {
            loginWithToken(token, authId, b);
            return;
        }

        String cookie = extras.getString(StringFog.decode(""));
        boolean skipSession = extras.getBoolean(StringFog.decode(""));
        if (!TextUtils.isEmpty(cookie)) {
            loginWithCookie(cookie, skipSession, b);
        }
    }

    @Override
    public void request(Bundle extras, LoginCallback listener) {
        this.extras = extras;
        super.request(extras, listener);
    }

    public final void loginWithToken(String token, String authId, final LoginCallback listener) {
        ApiRequester task = new ApiRequester(target.getContext());
        task.requestWithFlag(token, requestCode, StringFog.decode(""), authId, new ResultCallback4<LoginResponse>() {
            @Override
            public void onStart() {
                if(listener != null) {
                    listener.onPreLogin(requestCode);
                }
            }

            @Override
            public void onSuccess(LoginResponse w) {
                loginData = w;
                if(listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(w);
                }
            }

            @Override
            public void onError(int code, String message) {
                if(listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(code, message);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public final void loginWithCookie(String cookie, final boolean skipSession, final LoginCallback listener) {
        ApiRequester task = new ApiRequester(target.getContext());
        task.loginWithOptions(cookie, skipSession, requestCode, StringFog.decode(""), new ResultCallback4<LoginResponse>() {
            @Override
            public void onStart() {
                if(listener != null) {
                    listener.onPreLogin(requestCode);
                }
            }

            @Override
            public void onSuccess(LoginResponse w) {
                if(!skipSession) {
                    w.insert2(target.getContext(), true);
                }
                if(listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(w);
                }
            }

            @Override
            public void onError(int code, String message) {
                if(listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(code, message);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void request(String url, LoginCallback listener) {
        loginWithSession(url, false, listener);
    }

    public void loginWithSession(final String code, final boolean skipSession, final LoginCallback listener) {
        if(listener != null) {
            listener.onPrePrepare(requestCode);
        }
        if(loginData == null) {
            loginData = ConfigDao.queryConfig(target.getContext());
        }
        ApiRequester task = new ApiRequester(target.getContext());
        task.requestWithPayload(loginData, code, skipSession, requestCode, new ResultCallback4<LoginResponse>() {
            @Override
            public void onStart() {
                if(listener != null) {
                    listener.onPreLogin(requestCode);
                }
            }

            @Override
            public void onSuccess(LoginResponse w) {
                if(!skipSession) {
                    w.insert2(target.getContext(), true);
                }
                if(listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginSuccess(w);
                }
            }

            @Override
            public void onError(int code, String message) {
                if(listener != null) {
                    listener.onPrepareFinish();
                    listener.onLoginFailed(code, message);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
