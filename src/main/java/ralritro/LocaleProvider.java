package ralritro;

import android.content.res.Configuration;
import android.os.Build;

import java.util.Locale;

/** The locale the app's resources use now. */
public final class LocaleProvider {
    private LocaleProvider() {
    }

    public static Locale getLocale() {
        Configuration config = AppFacade.getContext().getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= 24 && !config.getLocales().isEmpty()) {
            return config.getLocales().get(0);
        }
        return Locale.getDefault();
    }
}
