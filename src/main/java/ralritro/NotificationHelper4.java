package ralritro;

import android.app.NotificationManager;
import android.content.Context;

/** Cancels a posted notification by its id. */
public class NotificationHelper4 {
    public static void cancelNotification(Context context, int id) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(id);
        }
    }
}
