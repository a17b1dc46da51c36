package ralritro;

import android.os.Build;

import java.util.Locale;

public class LocaleUtils2 {
    public static Locale getDefaultLocale() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            return Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            return Locale.getDefault();
        }
    }

}
