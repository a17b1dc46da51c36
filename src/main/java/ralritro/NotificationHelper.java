package ralritro;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/** Notification helpers: clearByKey removes the app's shown notifications posted under the tag key;
 * show posts the permission guide's reminder (tap opens the guide page). */
public final class NotificationHelper {
    public static final int GUIDE_NOTIFICATION_ID = 10102;

    public static void show(Context context, PendingIntent contentIntent) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannelHelper.INSTANCE.getMainChannelId())
                .setSmallIcon(DrawableIds.ic_notification_small_icon)
                .setContentTitle(AppContext.getAppName2())
                .setContentText(context.getString(R.string.permission_ui_reset_guide_title))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        nm.notify(GUIDE_NOTIFICATION_ID, builder.build());
    }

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

    /** A notification builder that can keep what it built (cache) and post it (getNotifier().show(id)). */
    public static class NotificationBuilder extends NotificationCompat.Builder {
        private final Context context;
        private Notification cached;

        public NotificationBuilder(Context context, String channelId) {
            super(context, channelId);
            this.context = context;
        }

        /** Builds the notification now and keeps it for getNotifier(). */
        public NotificationBuilder cache() {
            cached = build();
            return this;
        }

        public Notifier getNotifier() {
            return new Notifier(context, cached != null ? cached : build());
        }
    }

    /** Posts one built notification. */
    public static class Notifier {
        private final Context context;
        private final Notification notification;

        public Notifier(Context context, Notification notification) {
            this.context = context;
            this.notification = notification;
        }

        public void show(int id) {
            NotificationManagerCompat.from(context).notify(id, notification);
        }
    }
}
