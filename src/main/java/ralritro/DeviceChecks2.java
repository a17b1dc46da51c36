package ralritro;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/* ROM and SDK checks that pick device-specific permission and settings paths. */
public class DeviceChecks2 {

    /* A system property (android.os.SystemProperties), or null. */
    public static String getSystemProperty(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return TextUtils.isEmpty(value) ? null : value;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean brandIs(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isEmui() {
        return brandIs("HUAWEI", "HONOR") || getSystemProperty("ro.build.version.emui") != null;
    }

    public static boolean isMiui() {
        return brandIs("Xiaomi", "Redmi") || getSystemProperty("ro.miui.ui.version.name") != null;
    }

    /* The ROMs with their own overlay-permission pages, in the order they are tried. */
    public static boolean isCheck1() {
        return isEmui();
    }

    public static boolean isCheck2() {
        return brandIs("Meizu");
    }

    public static boolean isCheck3() {
        return brandIs("360", "QIKU");
    }

    public static boolean isCheck4() {
        return isMiui();
    }

    public static boolean isCheck5() {
        return brandIs("OPPO", "realme", "OnePlus");
    }

    public static boolean isCheck6() {
        return brandIs("vivo");
    }

    public static boolean checkPrimaryRom() {
        return isMiui();
    }

    public static boolean checkSecondaryRom() {
        return isEmui();
    }

    /* Devices whose background-start and overlay rules block the app's guides. */
    public static boolean isRestrictedDevice() {
        return brandIs("vivo", "OPPO");
    }

    public static boolean isRestricted() {
        return isRestrictedDevice();
    }

    public static boolean isLimited() {
        return brandIs("Meizu", "360", "QIKU");
    }

    /* Android 8+: notification channels, the newer guide layout. */
    public static boolean isCompatDevice() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /* Android 11+: all-files access must be asked for. */
    public static boolean shouldPrompt() {
        return Build.VERSION.SDK_INT >= 30;
    }

    /* Android 13+: posting notifications is a runtime permission. */
    public static boolean supportsNotificationPermission() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
