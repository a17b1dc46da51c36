package ralritro;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Shows a push record (PendingIntentAction.prepare) as a notification and builds the intent that
 * opens what its category names (the item link goes through UriRouter; without one the app opens).
 */
public final class NotificationHelper3 {
    private static final String CHANNEL_ID = "push";

    private NotificationHelper3() {
    }

    public static void handleMessage(Context context, PhoneRecord message, BookInfo book, String key, String extra) {
        Object channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(CHANNEL_ID, context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_HIGH);
        }
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        NotificationHelper2.showNotification(context, null, key == null ? 0 : key.hashCode(), null, null, null,
                context.getApplicationInfo().icon, null, extra, null, appName.toString(), extra, true, null,
                createContentIntent(context, message, book, key, extra), null, false, CHANNEL_ID, channel, 0);
    }

    public static PendingIntent createContentIntent(Context context, PhoneRecord message, BookInfo book, String key, String extra) {
        Intent intent = book == null ? null : UriRouter.buildIntent(context, book.getIsbn(), "push");
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        intent.putExtra("push_key", key);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, key == null ? 0 : key.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
