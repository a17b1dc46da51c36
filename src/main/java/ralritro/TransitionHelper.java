package ralritro;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.Window;

/**
 * Shared-element activity transitions (Android 5.0+).
 */
public class TransitionHelper {
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isEnabled() {
        return isSupported();
    }

    public static boolean isTransitionEnabled() {
        return isSupported();
    }

    /** Length of the window's shared-element enter (or return) transition in ms. */
    public static long getTransitionDuration(Window window, boolean enter) {
        if (window == null || !isSupported()) {
            return 0L;
        }
        Transition transition = enter ? window.getSharedElementEnterTransition() : window.getSharedElementReturnTransition();
        if (transition != null && transition.getDuration() >= 0) {
            return transition.getDuration();
        }
        return window.getTransitionBackgroundFadeDuration();
    }

    public static long getDelay(Window window, boolean enter) {
        return getTransitionDuration(window, enter);
    }

    public static void startActivity(Activity activity, Intent intent, Bundle options) {
        try {
            activity.startActivity(intent, isSupported() ? options : null);
        } catch (Throwable e) {
            activity.startActivity(intent);
        }
    }
}
