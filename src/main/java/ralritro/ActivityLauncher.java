package ralritro;

import android.content.Context;

/** A system service of the context by name (callers cast it to the manager they ask for). */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
