package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

public class LoginStep extends BaseResultListener {

    public LoginStep(ContextProvider host, int stepIndex) {
        super(host, stepIndex);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void request(Bundle params, final LoginCallback callback) {
        if (null != callback) {
            callback.onPrePrepare(requestCode);
        }
        if (null == params) {
            if (null != callback) {
                callback.onPrepareFinish();
            }
            return;
        }
        String paramValue = params.getString(StringFog.decode(""));
        ApiRequester requester = new ApiRequester(target.getContext());
        ResultCallback4<LoginResponse> cb = new ResultCallback4<LoginResponse>() {
            @Override
            public void onStart() {
                if (null != callback) {
                    callback.onPreLogin(requestCode);
                }
            }

            @Override
            public void onSuccess(LoginResponse providerRecord) {
                providerRecord.insert2(target.getContext(), true);
                if (null != callback) {
                    callback.onPrepareFinish();
                    callback.onLoginSuccess(providerRecord);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(int errorCode, String msg) {
                if (null != callback) {
                    callback.onPrepareFinish();
                    callback.onLoginFailed(-101, msg);
                }
            }
        };
        requester.requestWithExtra(paramValue, StringFog.decode(""), cb);
    }

    @Override
    public void processResult(LoginCallback finishing) {

    }

    static {
        StringFog.decode("");
    }
}
