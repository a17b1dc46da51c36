package ralritro;

/** The id a notification is posted under for the caller's notify id: the same number. */
public final class NotificationIdFactory {
    private NotificationIdFactory() {
    }

    public static int getId(int notifyId) {
        return notifyId;
    }
}
