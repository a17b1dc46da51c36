package ralritro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

/**
 * The app's settings for the account SDK (App.initAccountSDK): the answer to account results,
 * the page requests of the account screens, the service data and the analytics hook.
 */
public class AccountConfig implements OnActionListener {
    /** Opens the app page an account screen asks for (the event is a page link for UriRouter). */
    public static final TaskConfig DEFAULT_TASK = new TaskConfig() {
        @Override
        public void onTaskEvent(Context context, String event, Bundle params) {
            Intent intent = UriRouter.buildIntent(context, event, "account");
            if (intent == null) {
                return;
            }
            if (params != null) {
                intent.putExtras(params);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    };

    private final Context context;

    public AccountConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Shows the SDK's result message to the user. */
    @Override
    public void onResult(Context context, int action, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils2.showToast(message, false, false);
        }
    }

    @Override
    public void onCancel() {
    }

    /** Service data of the app: its app id, key and channel as AppFacade holds them. */
    public static class Listener implements SdkConfig {
        @Override
        public String getHost() {
            return StringFog.decode("");
        }

        @Override
        public String getAppId() {
            return String.valueOf(AppFacade.getAppId2());
        }

        @Override
        public String getSecret() {
            return StringFog.decode("");
        }

        @Override
        public String getToken() {
            return AppFacade.getDeviceId();
        }

        @Override
        public boolean isDebugMode() {
            return AppFacade.isDebug();
        }

        @Override
        public String getAppKey() {
            return AppFacade.getAppKey();
        }

        @Override
        public int[] getSupportedTypes() {
            return new int[0];
        }

        @Override
        public String getChannelId() {
            return AppFacade.getChannelId();
        }

        @Override
        public Bundle getExtras() {
            return new Bundle();
        }

        @Override
        public int getPlatform() {
            return 1;
        }
    }

    /** Hands the SDK's analytics bundles to the app's event log under the given tag. */
    public static class Options implements BundleCallback2 {
        private final String tag;

        public Options(String tag) {
            this.tag = tag;
        }

        @Override
        public void onBundle(int code, Bundle desc) {
            AppFacade.logEvent(tag, code, desc);
        }
    }
}
