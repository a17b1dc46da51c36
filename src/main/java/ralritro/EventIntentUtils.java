package ralritro;

import android.content.Intent;

import java.io.Serializable;

public final class EventIntentUtils {
    public EventIntentUtils() {
    }

    public static final NotificationType getEvent(Intent intent) {
        return extractEvent(intent);
    }

    public static final NotificationType extractEvent(Intent intent) {
        if (intent == null) return null;

        Serializable val = intent.getSerializableExtra("__outside_event_key");
        if (val instanceof NotificationType) {
            return (NotificationType) val;
        }
        return null;
    }
}
