package ralritro;

import android.content.Context;

/** Loads the app's default preferences from disk early, off the first screen's path. */
public final class Warmup {
    private Warmup() {
    }

    public static void run() {
        Context context = AppFacade.getContext();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getAll();
    }
}
