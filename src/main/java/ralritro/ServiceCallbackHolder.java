package ralritro;

import android.app.Activity;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

/**
 * The app's hooks into the notification cleaner, set once at start (App sets start's
 * ServiceCallbackImpl): notifications posted while the screen is off, the end of a clean, the list
 * page opening, the settings page.
 */
public final class ServiceCallbackHolder {
    public interface Callback {
        void onNotification(StatusBarNotification sbn);

        void onUpdate(Activity activity, int cleanedCount, int source, float endY, Bundle extras);

        void prepare();

        void onAttach(Activity activity);
    }

    private static volatile Callback callback;

    private ServiceCallbackHolder() {
    }

    public static void setCallback(Callback value) {
        callback = value;
    }

    public static Callback getCallback() {
        return callback;
    }
}
