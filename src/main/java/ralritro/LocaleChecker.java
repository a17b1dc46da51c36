package ralritro;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/** Keeps the account screens' resources in the locale the app configured for the account SDK. */
public final class LocaleChecker {
    private LocaleChecker() {
    }

    /**
     * Switches the resources to the given locale when they use another one; returns whether they
     * were changed. A null locale (none configured) changes nothing.
     */
    public static boolean checkAndUpdate(Resources resources, Locale locale) {
        if (resources == null || locale == null) {
            return false;
        }
        Configuration config = resources.getConfiguration();
        if (locale.equals(config.locale)) {
            return false;
        }
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return true;
    }

    /** The locale of the device (the system's configuration), not the app's. */
    public static Locale getSystemLocale() {
        Configuration config = Resources.getSystem().getConfiguration();
        if (Build.VERSION.SDK_INT >= 24 && !config.getLocales().isEmpty()) {
            return config.getLocales().get(0);
        }
        return config.locale;
    }
}
