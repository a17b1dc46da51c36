package ralritro;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * Posts an update notification: built by the update config's provider for the payload, or by
 * UpdateNotificationBuilder with the loaded icon; the tap is the payload's intent. False when it
 * is not posted (the config declines it, notifications are off).
 */
public class NotificationPoster {
    public static boolean showNotification(Context context, ImageNotificationBuilder.NotificationPayload payload) {
        AdSdkProvider config = AppUpdateManager.getInstance().getUpdateConfig();
        if (config != null && !config.shouldShow(context, payload)) {
            return false;
        }
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        NotificationProvider provider = config == null ? null : config.createAdView(payload);
        if (provider == null) {
            provider = new UpdateNotificationBuilder(payload.notificationId, payload.largeIcon);
        }
        Notification notification = provider.buildNotification(context, payload.info);
        if (notification == null) {
            notification = provider.build2(context, payload.info);
        }
        notification.contentIntent = payload.contentIntent != null ? payload.contentIntent : payload.actionIntent;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(payload.channelId) == null) {
            CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
            manager.createNotificationChannel(new NotificationChannel(payload.channelId, name, NotificationManager.IMPORTANCE_HIGH));
        }
        manager.notify((int) provider.getId(), notification);
        return true;
    }
}
