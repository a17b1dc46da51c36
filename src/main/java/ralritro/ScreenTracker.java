package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

public final class ScreenTracker {
    public static final ScreenTracker INSTANCE = new ScreenTracker();

    // Only decodes the strings; the results are not used.
    public final void logCreate(Bundle savedInstanceState, Class<?> screenClazz) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public final void logDestroy(Bundle savedInstanceState, Class<?> screenClazz) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }

    public final void logResume(Bundle savedInstanceState, Class<?> screenClazz) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
    }
}
