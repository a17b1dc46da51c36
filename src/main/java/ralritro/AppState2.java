package ralritro;

import android.content.Context;

import java.util.Locale;

/**
 * The account SDK's settings, set once at start through the Builder (App.initAccountSDK,
 * SdkHelper.init) and read by the SDK's requests and screens.
 */
public final class AppState2 {
    /** Version of the account request protocol sent with the login requests. */
    public static final int PROTOCOL_VERSION = 1;

    private static Builder instance;

    private AppState2() {
    }

    public static synchronized Builder getOrCreateInstance(Context context) {
        if (instance == null) {
            instance = new Builder(context.getApplicationContext());
        }
        return instance;
    }

    private static Builder state() {
        Builder b = instance;
        return b != null && b.initialized ? b : null;
    }

    public static SdkConfig getServiceConfig() {
        Builder b = state();
        return b != null ? b.serviceConfig : null;
    }

    public static OnActionListener getPolicyConfig() {
        Builder b = state();
        return b != null ? b.policyConfig : null;
    }

    public static BundleCallback2 getAnalyticsConfig() {
        Builder b = state();
        return b != null ? b.analyticsConfig : null;
    }

    public static TaskConfig getTaskConfig() {
        Builder b = state();
        return b != null ? b.taskConfig : null;
    }

    public static int getProtocolVersion() {
        return PROTOCOL_VERSION;
    }

    /** Whether the SDK runs against its release service (Builder.setEnabled). */
    public static boolean isSupported() {
        Builder b = state();
        return b != null && b.enabled;
    }

    public static int getLoginLayoutId() {
        Builder b = state();
        return b != null ? b.loginLayoutId : 0;
    }

    public static Locale getLocale() {
        Builder b = state();
        return b != null ? b.locale : null;
    }

    public static boolean isTranslucent() {
        Builder b = state();
        return b != null && b.translucent;
    }

    public static final class Builder {
        public final Context context;
        SdkConfig serviceConfig;
        OnActionListener policyConfig;
        BundleCallback2 analyticsConfig;
        TaskConfig taskConfig;
        boolean enabled;
        boolean translucent;
        int loginLayoutId;
        Locale locale;
        boolean initialized;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setServiceConfig(SdkConfig config) {
            this.serviceConfig = config;
            return this;
        }

        public Builder setPolicyConfig(OnActionListener listener) {
            this.policyConfig = listener;
            return this;
        }

        public Builder setAnalyticsConfig(BundleCallback2 callback) {
            this.analyticsConfig = callback;
            return this;
        }

        public Builder setTaskConfig(TaskConfig config) {
            this.taskConfig = config;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** Makes the settings current; the service config is required. */
        public void initialize() {
            if (serviceConfig == null) {
                throw new IllegalStateException();
            }
            initialized = true;
        }
    }
}
