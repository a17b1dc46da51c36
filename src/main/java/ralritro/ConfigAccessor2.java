package ralritro;

import androidx.annotation.NonNull;

public class ConfigAccessor2 {

    /**
     * Each getter reads the config again, so values follow the current config rather than a copy
     * cached here.
     */
    public static int getBaseLimit() {
        return getSettings().bounds.base;
    }

    public static int getMaxLimit() {
        return getSettings().bounds.max;
    }

    @NonNull
    public static  Layout getSettings() {
        // Category 1 holds the limits; the result is marked non-null, so callers do not check for
        // null.
        return ConfigManager2.getInstance().getConfig(1);
    }
    
    public static int getPrimaryCount() {
        return getSettings().bounds.primary;
    }
    
    public static int getSecondaryCount() {
        return getSettings().bounds.secondary;
    }
    public static int getTertiaryCount() {
        return getSettings().bounds.tertiary;
    }

}
