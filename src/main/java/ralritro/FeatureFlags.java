package ralritro;

import android.content.Context;
import android.content.SharedPreferences;

/** Boolean switches kept in the app's own preferences file (first launch, prompts shown ...). */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static final FeatureFlags instance = INSTANCE;
    public static final FeatureFlags store = INSTANCE;

    private FeatureFlags() {
    }

    private SharedPreferences prefs() {
        return AppFacade.getContext().getSharedPreferences("feature_flags", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public boolean isEnabled(String key) {
        return getBoolean(key, false);
    }
}
