package ralritro;

import org.greenrobot.eventbus.EventBus;

/* The app's event bus: greenrobot EventBus (its default instance) under the name the code uses. */
public class EventBus2 {
    private static final EventBus2 defaultInstance = new EventBus2();

    /* Every call goes to EventBus.getDefault(), so the bus that EventBusBuilder installs is used. */
    private EventBus2() {
    }

    public static EventBus2 getDefault() {
        return defaultInstance;
    }

    public static EventBus2 getInstance() {
        return getDefault();
    }

    public static EventBusBuilder builder() {
        return new EventBusBuilder(EventBus.builder());
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /* Posts an int event code (subscribers take an Integer). */
    public void postEvent(int event) {
        EventBus.getDefault().post(Integer.valueOf(event));
    }

    public boolean removeStickyEvent(Object event) {
        return EventBus.getDefault().removeStickyEvent(event);
    }
}
