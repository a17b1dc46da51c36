package ralritro;

import android.provider.Settings;

/** Whether USB debugging (adb) is switched on in the developer settings. */
public final class UsbDebugChecker {
    private UsbDebugChecker() {
    }

    public static boolean isEnabled() {
        return Settings.Global.getInt(AppFacade.getContext().getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
