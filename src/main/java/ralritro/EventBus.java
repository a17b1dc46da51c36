package ralritro;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-app bus: the merged junk scan result for the image/junk screens (post), and the last charge
 * change seen by BatteryReceiver (notifyChange).
 */
public class EventBus {

    /** The merged scan result: its groups (CleanGroup), their total size and the result type. */
    public static class Event {
        public List groups;
        public long totalSize;
        public int type;
    }

    public interface Listener {
        void onEvent(Event event);
    }

    public static final EventBus INSTANCE = new EventBus();

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    /** {level before, level now, seconds between, 0 plugged / 1 unplugged} */
    public int[] chargeInfo;

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(ArrayList<CleanGroup> groups) {
        Event event = new Event();
        event.groups = groups;
        for (CleanGroup group : groups) {
            if (group != null) {
                event.totalSize += group.size;
            }
        }
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public void notifyChange(int[] info) {
        chargeInfo = info;
    }
}
