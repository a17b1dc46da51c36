package ralritro;

import android.os.Build;
import android.view.WindowManager;

/** The window type an overlay view can use on this system (GalleMexService's floating button). */
public final class DeviceApiLevel {
    private DeviceApiLevel() {
    }

    /* Application overlay from Android 8 on; before it a phone window, or a toast window when asked. */
    public static int getCompatApiLevel(boolean toastWindow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        return toastWindow ? WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE;
    }
}
