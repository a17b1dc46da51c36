package ralritro;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * The taps of the update notifications. The update chain's one component is the prompt
 * (DownloadPromptActivity): every tap opens it on the offer, and the prompt runs the route the
 * offer calls for (web page, store, update module, APK). The kinds differ by request code.
 */
public class PendingIntentFactory {
    public static final int KIND_SERVICE = 1;
    public static final int KIND_ACTIVITY = 2;
    public static final int KIND_BROADCAST = 3;
    public static final int KIND_DEFAULT = 4;
    public static final int KIND_ACTION = 5;

    public static PendingIntent createServiceIntent(Context context, DialogConfig task, long timestamp, String source) {
        return create(context, task, KIND_SERVICE, timestamp, source);
    }

    public static PendingIntent createActivityIntent(Context context, DialogConfig task, long timestamp, String source) {
        return create(context, task, KIND_ACTIVITY, timestamp, source);
    }

    public static PendingIntent createBroadcastIntent(Context context, DialogConfig task, long timestamp, String source) {
        return create(context, task, KIND_BROADCAST, timestamp, source);
    }

    public static PendingIntent createDefaultIntent(Context context, DialogConfig task, long timestamp, String source) {
        return create(context, task, KIND_DEFAULT, timestamp, source);
    }

    public static PendingIntent createActionIntent(Context context, DialogConfig task, long notificationId, String channelId) {
        return create(context, task, KIND_ACTION, notificationId, channelId);
    }

    private static PendingIntent create(Context context, DialogConfig task, int kind, long stamp, String source) {
        Intent intent = new Intent(context, DownloadPromptActivity.class);
        task.applyTo(intent);
        intent.putExtra("extra_source", source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, (int) (stamp * 8 + kind), intent, flags);
    }
}
