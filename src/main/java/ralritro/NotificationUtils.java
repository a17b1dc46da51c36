package ralritro;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.miletix.guard.R;

import dalvora.NotificationCleanService2;

/**
 * The notification cleaner's own notification (id 9001, which the listener skips): how many
 * notifications the cleaner holds; tapping it opens the cleaner's list.
 */
public final class NotificationUtils {
    public static final int NOTIFICATION_ID = 9001;
    public static final String CHANNEL_ID = "notification_clean";

    private NotificationUtils() {
    }

    /** A notification taken off the shade is kept, and the summary shows the new count. */
    public static void postNotification(Context context, ItemData data) {
        ItemRepository.add(context, data);
        refreshNotificationCount(context);
    }

    public static String getCountText(Context context) {
        return String.valueOf(ItemRepository.loadAll().size());
    }

    /** Shows the summary while the cleaner holds notifications and removes it when it holds none. */
    public static void refreshNotificationCount(Context context) {
        if (ItemRepository.loadAll().isEmpty()) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(NOTIFICATION_ID);
            }
        } else {
            showPermanentNotification(context);
        }
    }

    public static void showPermanentNotification(Context context) {
        Context app = context.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    app.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        Intent click = new Intent(app, NotificationCleanService2.NotificationClickReceiver.class);
        PendingIntent pending = PendingIntent.getBroadcast(app, NOTIFICATION_ID, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(R.drawable.vitro_scence_notification_clean_bg)
                .setContentTitle(app.getString(R.string.notifiation_manager_msg))
                .setContentText(getCountText(app))
                .setNumber(ItemRepository.loadAll().size())
                .setOngoing(true)
                .setContentIntent(pending);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
