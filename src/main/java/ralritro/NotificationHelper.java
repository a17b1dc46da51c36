package ralritro;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

/** Notification helpers: clearByKey removes the app's shown notifications posted under the tag key. */
public final class NotificationHelper {
    public static void clearByKey(Context context, String key) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        for (StatusBarNotification n : nm.getActiveNotifications()) {
            if (key != null && key.equals(n.getTag())) {
                nm.cancel(n.getTag(), n.getId());
            }
        }
    }
}
