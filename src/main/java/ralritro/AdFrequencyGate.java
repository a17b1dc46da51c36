package ralritro;

import com.miletix.guard.StringFog;

import java.lang.ref.SoftReference;

public class AdFrequencyGate {

    public static final String countKey;
    public static final String timeKey;

    static {
        StringFog.decode("");
        countKey = StringFog.decode("");
        timeKey = StringFog.decode("");
    }

    public static void runIfAllowed(SuccessCallback successCallback) {
        if (!isEnabled()) {
            successCallback.onSuccess();
            return;
        }
        int count = PrefsUtil.getInt(AppFacade.getContext(), countKey, 0) + 1;
        if (count <= ConfigStore3.getInt(StringFog.decode(""),
                StringFog.decode(""), 3)) {
            PrefsUtil.setInt(AppFacade.getContext(), countKey, count);
            successCallback.onSuccess();
            return;
        }
        int intervalMinutes = ConfigStore3.getInt(StringFog.decode(""),
                StringFog.decode(""), 5);
        long lastTime = PrefsUtil.getLong(AppFacade.getContext(), timeKey, 0L);
        long elapsed = System.currentTimeMillis() - lastTime;
        // still inside the configured interval since the last recorded time
        if (elapsed > 0L && elapsed < intervalMinutes * 60 * 1000) {
            successCallback.onSuccess();
            return;
        }
        cacheCallback(ConfigStore3.getString(StringFog.decode(""),
                StringFog.decode(""),
                StringFog.decode("")),
                ConfigStore3.getString(StringFog.decode(""),
                StringFog.decode(""),
                StringFog.decode("")), successCallback);
    }

    public static void clearStoredLimit(String str, String str2) {
    }

    public static void cacheCallback(String str, String str2, SuccessCallback successCallback) {
        if (successCallback != null) {
            new SoftReference<>(successCallback);
        }
    }

    public static void clearLimits() {
        if (!isEnabled()) {
            return;
        }
        clearStoredLimit(ConfigStore3.getString(StringFog.decode(""), StringFog.decode(""), StringFog.decode("")), ConfigStore3.getString(StringFog.decode(""), StringFog.decode(""), StringFog.decode("")));
    }

    public static boolean isEnabled() {
        return ConfigStore3.getInt(StringFog.decode(""), StringFog.decode(""), 1) == 1;
    }


    /**
     * 成功回调
     */
    public interface SuccessCallback {
        void onSuccess();
    }
}
