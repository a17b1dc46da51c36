package ralritro;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

@SuppressLint("LongLogTag")
public class UpdateNotificationBuilder
        implements NotificationProvider {
    public final Bitmap icon;
    public long notificationId = -2;

    public UpdateNotificationBuilder(long id, Bitmap iconBitmap) {
        this.notificationId = id;
        this.icon = iconBitmap;
    }

    @Override
    public Notification build2(Context context, DialogConfig dialogConfig) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutRes7.nox_notification);
        remoteViews.setTextViewText(IdRes3.app_update_notification_title, dialogConfig.title);
        remoteViews.setTextViewText(IdRes3.app_update_notification_content, dialogConfig.content);
        Bitmap bitmap = loadIcon(context, dialogConfig.iconName);
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(IdRes3.app_update_notification_icon, bitmap);
        }
        int smallIcon = AppUpdateManager.getInstance().getUpdateConfig().getSmallIcon();
        if (smallIcon == 0) {
            smallIcon = AppFacade.getNetworkType();
        }
        if (Build.VERSION.SDK_INT >= 26) {
            return new NotificationCompat.Builder(context, "nox").setAutoCancel(true).setContent(remoteViews).setSmallIcon(smallIcon).build();
        }
        return new NotificationCompat.Builder(context).setAutoCancel(true).setContent(remoteViews).setSmallIcon(smallIcon).build();
    }

    @Override
    public long getId() {
        return this.notificationId;
    }

    public Bitmap loadIcon(Context context, String drawableName) {
        if (this.icon != null) {
            return this.icon;
        }
        Drawable drawable = DrawableLoader.load(context, drawableName);
        if ((drawable != null) && ((drawable instanceof BitmapDrawable))) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }
}
