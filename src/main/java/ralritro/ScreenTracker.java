package ralritro;

import android.content.Intent;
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

    // Opens the screen from outside an activity (a new task), handing it the bundle as extras.
    public final void openActivity(Bundle extras, Class<?> screenClazz) {
        Intent intent = new Intent(AppFacade.getContext(), screenClazz);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        AppFacade.getContext().startActivity(intent);
    }
}
