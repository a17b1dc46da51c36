package ralritro;

import android.app.Notification;
import android.content.Context;

/**
 * Builds the notifications of an app update: from the update dialog's content (build2) and, for
 * providers that show a download task (BigPictureNotification), from the task; gives the id.
 */
public interface NotificationProvider {
    Notification build2(Context context, DialogConfig dialogConfig);

    /** The notification for a download task; providers without one give none (null). */
    default Notification buildNotification(Context context, DialogConfig task) {
        return null;
    }

    long getId();
}
