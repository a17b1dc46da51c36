package ralritro;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import java.io.File;

/* dp/sp conversion, plus the SDK, ROM, device-security and UI-state checks its callers ask it. */
public class DensityUtils {
    private static final long FAST_CLICK_MS = 500L;
    private static long lastClickTime;

    public static volatile boolean showingDialog;
    public static volatile boolean showingGuide;
    public static volatile boolean requestingPermission;
    public static volatile boolean checkingPermission;
    public static volatile boolean adShowing;

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float toPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /* Screen density bucket, e.g. "xxhdpi". */
    public static String getDensityLabel() {
        int dpi = AppFacade.getContext().getResources().getDisplayMetrics().densityDpi;
        if (dpi >= 560) return "xxxhdpi";
        if (dpi >= 400) return "xxhdpi";
        if (dpi >= 280) return "xhdpi";
        if (dpi >= 200) return "hdpi";
        if (dpi >= 140) return "mdpi";
        return "ldpi";
    }

    /* The SDK checks: each answers the given value only where the API level supports the feature. */
    public static boolean isAllowed(boolean value) {
        return value && Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isEnabled(boolean value) {
        return value && Build.VERSION.SDK_INT >= 23;
    }

    public static boolean canAnimate(boolean value) {
        return value && Build.VERSION.SDK_INT >= 21;
    }

    public static boolean isOptimizeNeeded(boolean value) {
        return value && Build.VERSION.SDK_INT < 26;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public static boolean isHighSdk() {
        return Build.VERSION.SDK_INT >= 29;
    }

    private static boolean manufacturerIs(String... names) {
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        for (String name : names) {
            if (m.equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    public static boolean isMiui() {
        return manufacturerIs("Xiaomi", "Redmi");
    }

    public static boolean isHuawei() {
        return manufacturerIs("HUAWEI", "HONOR");
    }

    public static boolean isOppo() {
        return manufacturerIs("OPPO", "realme", "OnePlus");
    }

    public static boolean isRestrictedDevice() {
        return manufacturerIs("vivo", "meizu");
    }

    /* Device security threats: root, USB debugging, developer options, unknown sources. */
    public static boolean checkA() {
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/"}) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }

    public static boolean checkB() {
        return Settings.Global.getInt(AppFacade.getContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean checkC() {
        return Settings.Global.getInt(AppFacade.getContext().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    public static boolean checkD() {
        return Settings.Secure.getInt(AppFacade.getContext().getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
    }

    /* Format arguments for the threat text: how many of the checks found a threat. */
    public static Object[] getLabel() {
        int count = (checkA() ? 1 : 0) + (checkB() ? 1 : 0) + (checkC() ? 1 : 0) + (checkD() ? 1 : 0);
        return new Object[]{count};
    }

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_MS;
        lastClickTime = now;
        return fast;
    }

    public static boolean isShowingDialog() {
        return showingDialog;
    }

    public static boolean isShowingGuide() {
        return showingGuide;
    }

    public static boolean isRequestingPermission() {
        return requestingPermission;
    }

    public static boolean isCheckingPermission() {
        return checkingPermission;
    }

    public static boolean isAdShowing() {
        return adShowing;
    }

    public static boolean isAppInBackground() {
        return AppFacade.isRunningInBackground();
    }

    /* The system is short of memory. */
    public static boolean isSystemBusy() {
        ActivityManager am = (ActivityManager) AppFacade.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.lowMemory;
    }
}
