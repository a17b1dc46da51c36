package ralritro;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-app bus: the duplicate-file result of the image/junk screens (post groups the scanned files
 * whose content is equal; the last result stays for the duplicate pages), and the last charge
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

    /** The last duplicate result posted, null before the first. */
    public Event lastEvent;

    public Event getLastEvent() {
        return lastEvent;
    }

    /**
     * Groups the files whose content is equal (same size, then same MD5) into one CleanGroup each
     * (items and children are the same list; size = all copies), in the order first seen, and
     * reports the groups with their total size.
     */
    public void post(List<JunkNode> files) {
        Map<Long, List<JunkNode>> bySize = new LinkedHashMap<>();
        for (JunkNode node : files) {
            if (node == null || node.filePath == null) {
                continue;
            }
            long size = new File(node.filePath).length();
            if (size <= 0) {
                continue;
            }
            List<JunkNode> same = bySize.get(size);
            if (same == null) {
                same = new ArrayList<>();
                bySize.put(size, same);
            }
            same.add(node);
        }
        ArrayList<CleanGroup> groups = new ArrayList<>();
        for (List<JunkNode> same : bySize.values()) {
            if (same.size() < 2) {
                continue;
            }
            Map<String, List<JunkNode>> byHash = new LinkedHashMap<>();
            for (JunkNode node : same) {
                String hash = DigestUtils.hashFile(new File(node.filePath));
                if (hash == null) {
                    continue;
                }
                List<JunkNode> copies = byHash.get(hash);
                if (copies == null) {
                    copies = new ArrayList<>();
                    byHash.put(hash, copies);
                }
                copies.add(node);
            }
            for (List<JunkNode> copies : byHash.values()) {
                if (copies.size() < 2) {
                    continue;
                }
                CleanGroup group = new CleanGroup();
                group.items = copies;
                group.children = copies;
                for (JunkNode node : copies) {
                    node.rootParent = group;
                    group.size += node.size;
                }
                groups.add(group);
            }
        }
        Event event = new Event();
        event.groups = groups;
        for (CleanGroup group : groups) {
            event.totalSize += group.size;
        }
        lastEvent = event;
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public void notifyChange(int[] info) {
        chargeInfo = info;
    }
}
