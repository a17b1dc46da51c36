package ralritro;

import android.content.Context;

/* An int setting in the app's settings (PrefsUtil). */
public class IntSettings {
    public static void setInt(Context context, String key, int value) {
        PrefsUtil.putInt(context, key, value);
    }
}
