/*
 * Builds one lazily created set of three credential strings (appId, appKey, appSecret) and checks
 * once whether another package is installed with an expected signature. Each credential comes from
 * a binary table read from an app asset; if that value is empty, it comes from an AppInfoProvider;
 * if that is also empty, it comes from a built-in constant. The provider's debug flag chooses
 * which three table slots are read and which constants are used as fallbacks. The install check
 * stores its outcome in static fields, so only the first real lookup touches the package manager.
 */
package ralritro;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.nio.ByteBuffer;

public class AppConfig5 {

    public static final String configFileName = ByteCodec2.swapNibblesToString(new byte[]{});
    public static final String defaultPrimary = ByteCodec2.swapNibblesToString(new byte[]{});
    public static final String defaultSecondary = ByteCodec2.swapNibblesToString(new byte[]{});
    public static final String defaultTertiary = ByteCodec2.swapNibblesToString(new byte[]{});
    public static final String fallbackPrimary = ByteCodec2.swapNibblesToString(new byte[]{});
    public static final String fallbackSecondary = ByteCodec2.swapNibblesToString(new byte[]{});
    public static final String fallbackTertiary = ByteCodec2.swapNibblesToString(new byte[]{});
    public static final String defaultPackage = ByteCodec2.swapNibblesToString(new byte[]{});
    public static final String targetPackage = ByteCodec2.swapNibblesToString(new byte[]{});
    public static final String expectedSignature = ByteCodec2.swapNibblesToString(new byte[]{});

    /**
     * Set by getInstance. It holds the values built from the provider passed on the first call.
     */
    public static AppConfig5 instance;

    public final String appId;
    public final String appKey;
    public final String appSecret;
    /**
     * Cleared at the start of the first full check in isTargetInstalled. After that, calls return
     * the cached installed flag instead of querying again.
     */
    public static boolean firstCheck = true;
    public static boolean installed = false;

    public AppConfig5(Context context, AppInfoProvider info) {
        String appKey;
        String appName;
        String deviceId;
        String appConfigKey = null;
        String appConfigName = null;
        String appConfigSecret = null;

        // A null buffer means the asset could not be read. In that case all six table values stay
        // null, so every field is taken from the provider or the constants.
        ByteBuffer configBuffer = AssetLoader.readAssetBuffer(context, configFileName);
        if (configBuffer != null) {
            // All six slots are read regardless of the debug flag. Debug mode uses slots 4, 6 and
            // 8; otherwise slots 10, 12 and 14 are used.
            MessageTable configTable = MessageTable.getRootAsMessageTable(configBuffer);
            appConfigKey = configTable.getStringSlot4();
            appName = configTable.getStringSlot6();
            deviceId = configTable.getStringSlot8();
            appKey = configTable.getStringSlot10();
            appConfigName = configTable.getStringSlot12();
            appConfigSecret = configTable.getStringSlot14();
        } else {
            appKey = null;
            deviceId = null;
            appName = null;
        }

        // Each field follows the same order: table value, then provider value, then constant. For
        // example, in debug mode with an empty slot 4 and a provider getAppKey() of "abc", appId
        // becomes "abc". Slot 6 feeds the appKey field and slot 8 feeds appSecret, whatever the
        // local names suggest.
        if (info.isDebug()) {
            if (TextUtils.isEmpty(appConfigKey)) {
                String provided = info.getAppKey();
                this.appId = TextUtils.isEmpty(provided) ? defaultPrimary : provided;
            } else {
                this.appId = appConfigKey;
            }
            if (TextUtils.isEmpty(appName)) {
                String provided = info.getDeviceId();
                this.appKey = TextUtils.isEmpty(provided) ? defaultSecondary : provided;
            } else {
                this.appKey = appName;
            }
            if (TextUtils.isEmpty(deviceId)) {
                String provided = info.getSecret();
                this.appSecret = TextUtils.isEmpty(provided) ? defaultTertiary : provided;
            } else {
                this.appSecret = deviceId;
            }
        } else {
            // Release mode maps slot 10 to appId, slot 12 to appKey and slot 14 to appSecret. If a
            // slot is empty, its fallback constant is used.
            if (TextUtils.isEmpty(appKey)) {
                String provided = info.getAppKey();
                this.appId = TextUtils.isEmpty(provided) ? fallbackPrimary : provided;
            } else {
                this.appId = appKey;
            }
            if (TextUtils.isEmpty(appConfigName)) {
                String provided = info.getDeviceId();
                this.appKey = TextUtils.isEmpty(provided) ? fallbackSecondary : provided;
            } else {
                this.appKey = appConfigName;
            }
            if (TextUtils.isEmpty(appConfigSecret)) {
                String provided = info.getSecret();
                this.appSecret = TextUtils.isEmpty(provided) ? fallbackTertiary : provided;
            } else {
                this.appSecret = appConfigSecret;
            }
        }
    }

    public static String getAppId(AppInfoProvider config) {
        return AppConfig5.getInstance(config).appId;
    }

    public static String getAppKey(AppInfoProvider config) {
        return AppConfig5.getInstance(config).appKey;
    }

    /**
     * Uses double-checked locking around construction with the application context. Only the first
     * caller's provider matters; any info passed on later calls is ignored.
     */
    public static AppConfig5 getInstance(AppInfoProvider info) {
        if (instance == null) {
            synchronized (AppConfig5.class) {
                if (instance == null) {
                    instance = new AppConfig5(AppContext.getContext(), info);
                }
            }
        }

        return instance;
    }

    public static String getAppSecret(AppInfoProvider config) {
        return AppConfig5.getInstance(config).appSecret;
    }

    public static String getDefaultPackage() {
        return defaultPackage;
    }

    /**
     * When DeviceStatePrefs asks for optimization, this returns false without touching firstCheck
     * or installed. A later call can therefore still perform the first real check.
     */
    public static boolean isTargetInstalled(Context context) {
        if (DeviceStatePrefs.needsOptimization()) {
            return false;
        }
        if (firstCheck) {
            try {
                // The flag is cleared before the lookup. Even a failed or throwing check is
                // recorded once, as installed = false.
                firstCheck = false;
                // getPackageInfo throws NameNotFoundException when the package is absent. That
                // case is handled in the first catch.
                context.getPackageManager().getPackageInfo(targetPackage, 0);
                // Calling equals on the constant means a null signature from DeviceChecker simply
                // compares unequal.
                if (expectedSignature.equals(DeviceChecker.getSignature(context, targetPackage))) {
                    installed = true;
                    return true;
                }

                installed = false;
                return false;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
                return false;
            } catch (Exception e) {
                installed = false;
                return false;
            }
        }

        return installed;
    }
}
