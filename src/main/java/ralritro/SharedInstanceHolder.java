package ralritro;

import org.greenrobot.eventbus.EventBus;

/** The event bus the notification cleaner's service and screens talk over (ResultHolder events). */
public final class SharedInstanceHolder {
    private SharedInstanceHolder() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
