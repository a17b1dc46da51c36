package ralritro;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/** Reads the screen brightness settings for the device report. */
public class BrightnessController {
    public final Context context;

    public BrightnessController(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Fills out[0] with the brightness (0-255) and out[1] with the mode (1 automatic, 0 manual); -1 when unreadable. */
    public void readSystemBrightness(Context context, int[] out) {
        ContentResolver resolver = context.getContentResolver();
        out[0] = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1);
        if (out.length > 1) {
            out[1] = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1);
        }
    }
}
