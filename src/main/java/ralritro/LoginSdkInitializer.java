/*
 * Starts the verification SDK during app initialization: init runs with debug mode off, its
 * callback then requests a pre-login passing 5000, and the pre-login result is ignored.
 */
package ralritro;

import android.app.Application;

import cn.jiguang.verifysdk.api.JVerificationInterface;

public final class LoginSdkInitializer extends AppInitializer {
    public static final LoginSdkInitializer INSTANCE = new LoginSdkInitializer();

    public final void initSdk() {
        JVerificationInterface.setDebugMode(false);
        JVerificationInterface.init(AppContext.getContext(), LoginSdkInitializer::onInitFinished);
    }

    @Override
    public void onInitialize(Application application) {
        initSdk();
    }

    public static final void onInitFinished(int code, String message) {
        // Pre-login is requested whatever code init reported.
        JVerificationInterface.preLogin(AppContext.getContext(), 5000, LoginSdkInitializer::onPreLoginFinished);
    }

    public static final void onPreLoginFinished(int code, String message) {
        // 预取号结果无需处理
    }
}
