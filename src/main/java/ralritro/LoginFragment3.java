package ralritro;

import android.content.Intent;
import android.os.Bundle;

import com.miletix.guard.StringFog;

public class LoginFragment3 extends BaseResultListener {
    public ActivityResultHandler presenter;

    static {
        StringFog.decode("");
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ActivityResultHandler handler = this.presenter;
        if (handler != null) {
            handler.onActivityResult(i, i2, intent);
            throw null;
        }
    }

    public LoginFragment3(ContextProvider contextProvider, int i) {
        super(contextProvider, i);
    }

    @Override
    public void request(Bundle bundle, final LoginCallback loginCallback) {
        if (loginCallback != null) {
            loginCallback.onPrePrepare(this.requestCode);
        }
        if (bundle != null || loginCallback == null) {
            new ApiRequester(this.target.getContext()).requestWithExtra(bundle.getString(StringFog.decode("")), StringFog.decode(""), new ResultCallback4<LoginResponse>() {
                @Override
                public void onStart() {
                    LoginCallback callback = loginCallback;
                    if (callback != null) {
                        callback.onPreLogin(LoginFragment3.this.requestCode);
                    }
                }

                @Override
                public void onSuccess(LoginResponse providerRecord) {
                    providerRecord.insert2(LoginFragment3.this.target.getContext(), true);
                    LoginCallback callback = loginCallback;
                    if (callback != null) {
                        callback.onLoginSuccess(providerRecord);
                    }
                }

                @Override
                public void onError(int i, String str) {
                    LoginCallback callback = loginCallback;
                    if (callback != null) {
                        callback.onLoginFailed(-1, StringFog.decode(""));
                    }
                }

                @Override
                public void onFinish() {
                }
            });
        } else {
            loginCallback.onPrepareFinish();
        }
    }

    @Override
    public void processResult(LoginCallback loginCallback) {
    }

    @Override
    public void onDestroy() {
    }
}
