package ralritro;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

/** Prepares what the permanent notification needs before it is first shown: its channel. */
public final class AppInitializer2 {
    private AppInitializer2() {
    }

    public static void initAll() {
        if (Build.VERSION.SDK_INT < 26) return;
        Context context = AppFacade.getContext();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) return;
        String channelId = String.valueOf(NotificationChannelHelper.INSTANCE.getMainChannelId());
        if (nm.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            nm.createNotificationChannel(channel);
        }
    }
}
