package ralritro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

public class AppConfig6 implements SdkConfig {

    @Override
    public String getChannelId() {
        try {
            return AppFacade.getChannelId();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public Bundle getExtras() {
        return new Bundle();
    }

    @Override
    public String getHost() {
        return "https://account.example/v2/";
    }

    @Override
    public String getSecret() {
        return null;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public int getPlatform() {
        return 1;
    }

    @Override
    public int[] getSupportedTypes() {
        return new int[]{11, 9};
    }

    public static final int[] ERROR_CODES = {0};

    @Override
    public String getToken() {
        return AppFacade.getDeviceId();
    }

    @Override
    public String getAppKey() {
        try {
            return LegacyInfoHelper.getAppKey(AppFacade.getContext());
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    public static class ListenerProxy implements BundleCallback2 {
        public AppTaskBuilder builder;

        @Override
        public void onBundle(int i, Bundle bundle) {
            this.builder.runWithArgs(i, bundle);
        }

        public ListenerProxy(String str) {
            this.builder = EventDispatcher2.create(str);
        }
    }

    public AppConfig6(Context context) {
    }

    public static class ErrorHandler implements OnActionListener {
        @Override
        public void onCancel() {
        }

        @Override
        public void onResult(Context context, int i, String str) {
            if (i == -4116) {
                ShadowToast.show(Toast.makeText(context, str, 0));
            } else if (i == 40005 || i == 40012 || i == 40602 || i == 40603) {
                ConfigDao.clearFlag(context);
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        }
    }
}
