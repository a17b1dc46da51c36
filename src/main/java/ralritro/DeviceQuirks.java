package ralritro;

import android.os.Build;

/**
 * Devices on which the post-uninstall page skips its long animation and shows its result at once:
 * low-memory devices (they redraw slowly), systems before Android 5 and the MIUI/EMUI ROMs.
 */
public class DeviceQuirks {
    public static boolean shouldSkipByModel() {
        return DeviceState.shouldDelayRefresh();
    }

    public static boolean shouldSkipBySdk() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean shouldSkipByRom() {
        return DeviceChecks2.isMiui() || DeviceChecks2.isEmui();
    }
}
