package ralritro;

import android.app.Notification;

/* Event posted on the app's bus when GuideNotificationService has built its foreground notification. */
public final class NotificationWrapper {
    public final Notification notification;

    public NotificationWrapper(Notification notification) {
        this.notification = notification;
    }
}
