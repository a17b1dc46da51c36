package ralritro;

import android.service.notification.StatusBarNotification;

import java.util.LinkedHashMap;
import java.util.Map;

/** Every notification the listener saw, latest per key, whether or not the cleaner took it. */
public final class NotificationCollector {
    private static final NotificationCollector INSTANCE = new NotificationCollector();
    private final Map<String, StatusBarNotification> notifications = new LinkedHashMap<>();

    private NotificationCollector() {
    }

    public static NotificationCollector getInstance() {
        return INSTANCE;
    }

    public synchronized void addNotification(StatusBarNotification sbn) {
        if (sbn != null) {
            notifications.remove(sbn.getKey());
            notifications.put(sbn.getKey(), sbn);
        }
    }
}
