package ralritro;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

@SuppressLint("LongLogTag")
public class BigPictureNotification extends UpdateNotificationBuilder {
    public final Bitmap largeImage;

    @Override
    public Notification buildNotification(Context context, DialogConfig task) {
        RemoteViews small = new RemoteViews(context.getPackageName(), LayoutRes7.nox_notification);
        RemoteViews large = new RemoteViews(context.getPackageName(), LayoutRes7.nox_notification_big_picture);

        small.setTextViewText(IdRes3.app_update_notification_title, task.title);
        small.setTextViewText(IdRes3.app_update_notification_content, task.content);

        large.setTextViewText(IdRes3.app_update_notification_title, task.title);
        large.setTextViewText(IdRes3.app_update_notification_content, task.content);

        Bitmap largeIcon = loadIcon(context, task.iconName);
        if (largeIcon != null) {
            small.setImageViewBitmap(IdRes3.app_update_notification_icon, largeIcon);
            large.setImageViewBitmap(IdRes3.app_update_notification_icon, largeIcon);
        }

        if (this.largeImage != null) {
            large.setImageViewBitmap(IdRes3.app_update_notification_large_image, this.largeImage);
        }

        Notification notification;
        if (Build.VERSION.SDK_INT >= 26) {
            notification = new NotificationCompat.Builder(context, "nox")
                    .setAutoCancel(true)
                    .setCustomHeadsUpContentView(small)
                    .setContent(small)
                    .setSmallIcon(AppUpdateManager.getInstance().getUpdateConfig().getSmallIcon())
                    .setCustomBigContentView(large)
                    .build();
        } else {
            notification = new NotificationCompat.Builder(context)
                    .setAutoCancel(true)
                    .setCustomHeadsUpContentView(small)
                    .setContent(small)
                    .setSmallIcon(AppUpdateManager.getInstance().getUpdateConfig().getSmallIcon())
                    .setCustomBigContentView(large)
                    .build();
        }

        if (Build.VERSION.SDK_INT >= 16) {
            notification.bigContentView = large;
        }

        return notification;
    }

    public BigPictureNotification(long notificationId, Bitmap largeIcon, Bitmap largeImage) {
        super(notificationId, largeIcon);
        this.largeImage = largeImage;
    }
}
