package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;

/**
 * 账号 SDK 的初始化与登录辅助类
 */
public final class SdkHelper {
    public static final SdkHelper instance;

    static {
        instance = new SdkHelper();
    }

    public static final SdkConfig sdkConfig = new SdkConfig() {
        @Override
        public String getHost() {
            return "https://account.service.example/v2/";
        }

        @Override
        public String getAppId() {
            return "YOUR_ACCOUNT_APP_ID";
        }

        @Override
        public String getSecret() {
            return null;
        }

        @Override
        public String getToken() {
            return AppFacade.getDeviceId();
        }

        @Override
        public boolean isDebugMode() {
            return false;
        }

        @Override
        public String getAppKey() {
            try {
                return AppFacade.getDeviceId();
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[]{
                    9, 11, 8
            };
        }

        @Override
        public String getChannelId() {
            try {
                return AppFacade.getChannel();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }

        @Override
        public Bundle getExtras() {
            return new Bundle();
        }

        @Override
        public int getPlatform() {
            return 1;
        }
    };

    public static final OnActionListener emptyCallback = new OnActionListener() {
        @SuppressLint("WrongConstant")
        @Override
        public void onResult(Context context, int action, String message) {
        }

        @Override
        public void onCancel() {
        }
    };

    public final void init() {
        Analytics.init(AppFacade.getContext(), "YOUR_WX_APP_ID");
        try {
            AppState2.Builder builder = AppState2.getOrCreateInstance(AppFacade.getContext());
            builder.setServiceConfig(sdkConfig);
            builder.setPolicyConfig(emptyCallback);
            builder.setEnabled(true);
            builder.setAnalyticsConfig(new EventListener2());
            builder.setTaskConfig(new ActionReceiver());
            builder.initialize();
        } catch (Exception e) {
        }
    }

    /**
     * 已有登录记录时直接回调成功，否则发起登录
     */
    public final void checkLogin(final Context context, final UnaryFunction<? super Boolean, Unit> callback) {
        try {
            LoginResponse record = ConfigDao.queryConfig(context);
            if (record != null && record.token.length() > 0) {
                if (callback != null) {
                    callback.invoke(true);
                }
                CallbackHolder.getCallback().onComplete();
            } else {
                PermissionRequest request = PermissionRequest.Factory.create(context, 11);
                request.request(new LoginListener(callback));
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.invoke(false);
            }
        }
    }

    public static final class LoginListener implements LoginCallback {
        public final UnaryFunction<Boolean, Unit> callback;

        public LoginListener(UnaryFunction<? super Boolean, Unit> callback) {
            this.callback = (UnaryFunction<Boolean, Unit>) callback;
        }

        @Override
        public void onLoginSuccess(LoginResponse record) {
            CallbackHolder.getCallback().onComplete();
            UnaryFunction<Boolean, Unit> listener = this.callback;
            if (listener != null) {
                listener.invoke(true);
            }

        }

        @Override
        public void onPreLogin(int code) {
        }

        @Override
        public void onPrepareFinish() {
        }

        @Override
        public void onPrePrepare(int code) {
        }

        @Override
        public void onLoginFailed(int code, String message) {
            UnaryFunction<Boolean, Unit> listener = this.callback;
            if (listener != null) {

                listener.invoke(false);
            }
        }
    }

    public static final class ActionReceiver extends TaskConfig {
        @Override
        public void onTaskEvent(Context context, String event, Bundle params) {

        }
    }

    public static final class EventListener2 implements BundleCallback2 {
        @Override
        public void onBundle(int code, Bundle bundle) {

        }
    }
}
