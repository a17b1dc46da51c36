package ralritro;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification cleaner's store and its summary: a notification taken off the shade is kept
 * (ItemRepository) and the ongoing summary notification shows how many are kept and from which
 * apps; with the cleaner off the summary goes away.
 */
public final class NotificationUtils {
    private NotificationUtils() {
    }

    public static void postNotification(Context context, ItemData data) {
        ItemRepository.add(context, data);
        refreshNotificationCount(context);
    }

    public static String getCountText(Context context) {
        return String.valueOf(ItemRepository.loadAll().size());
    }

    public static void refreshNotificationCount(Context context) {
        List<ItemData> items = NotificationSettings.isNcEnabled(context) ? ItemRepository.loadAll() : new ArrayList<ItemData>();
        List<String> packages = new ArrayList<>();
        for (ItemData item : items) {
            if (item.packageName != null && !packages.contains(item.packageName)) {
                packages.add(item.packageName);
            }
        }
        NotificationCleanHelper.showNotification(context, packages, items.size(), null, items.size(), false, false);
    }

    /**
     * Posts the app's permanent (ongoing) notification; its layout id is its notification id, as
     * the cleaner's own notifications use theirs.
     */
    public static void showPermanentNotification(Context context) {
        PermanentNotification notification = PermanentNotification.INSTANCE;
        NotificationManagerCompat.from(context).notify(notification.getRemoteViews().getLayoutId(),
                notification.buildNotification());
    }
}
