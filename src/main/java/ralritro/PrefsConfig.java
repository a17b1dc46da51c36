package ralritro;

import com.miletix.guard.StringFog;

public class PrefsConfig {
    public static boolean loaded;
    public static boolean enabled = true;

    public static int getLaunchCount() {
        return SharedPrefsHelper.getCustomInt(StringFog.brteqbvgw(""), 0);
    }

    public static synchronized boolean isEnabled() {
        if (!loaded) {
            enabled = SharedPrefsHelper.getBoolean2(StringFog.brteqbvgw(""), true);
            loaded = true;
        }
        return enabled;
    }

    public static long getFirstTime() {
        return SharedPrefsHelper.getCustomLong(StringFog.brteqbvgw(""), 0L);
    }

    public static long getLastTime() {
        return SharedPrefsHelper.getCustomLong(StringFog.brteqbvgw(""), 0L);
    }

    public static void setLaunchCount(int i) {
        SharedPrefsHelper.putCustomInt(StringFog.brteqbvgw(""), i);
    }

    public static synchronized void setEnabled(boolean value) {
        // Only persisted in debug mode
        if (AppFacade.isDebug()) {
            SharedPrefsHelper.putBoolean(StringFog.brteqbvgw(""), value);
        }
        enabled = value;
        loaded = true;
    }

    public static void setFirstTime(long time) {
        SharedPrefsHelper.putCustomLong(StringFog.brteqbvgw(""), time);
    }

    public static void setLastTime(long time) {
        SharedPrefsHelper.putCustomLong(StringFog.brteqbvgw(""), time);
    }
}
