package ralritro;

import android.content.Context;
import android.content.Intent;

/* Opens an in-app route (deep link) through UriRouter. */
public class RouteHelper {

    /* Starts the screen the route names; false when no screen handles it. */
    public static boolean open(Context context, String route) {
        Intent intent = UriRouter.buildIntent(context, route, "");
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /* The junk clean page, from the given source (SceneLauncher's notification-bar clean entry). */
    public static void openClean(Context context, String from) {
        dalvora.JunkCleanActivity4.launch(context, false, from);
    }

    public static boolean openRoute(Context context, String route) {
        return open(context, route);
    }

    public static boolean openCleanRoute(Context context, String route) {
        return open(context, route);
    }

    public static boolean openDetail(Context context, String route) {
        return open(context, route);
    }

    public static boolean openMain(Context context, String route) {
        return open(context, route);
    }

    public static boolean openPage(Context context, String route) {
        return open(context, route);
    }
}
