package ralritro;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the items handed over for the one-step clean page, grouped into clean groups by their
 * group id, and tells the registered pages when the groups are ready.
 */
public class CleanStateHolder {

    public static class CleanResult {
        public List<CleanGroup> groups;
    }

    public interface CleanStateListener {
        void onCleanResult(CleanResult result);
    }

    public static CleanStateHolder instance;

    public final List<CleanStateListener> listeners = new ArrayList<>();
    public CleanResult result;

    public static synchronized CleanStateHolder getInstance() {
        if (instance == null) {
            instance = new CleanStateHolder();
        }
        return instance;
    }

    public CleanResult getResult() {
        return result;
    }

    public synchronized void addListener(CleanStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(CleanStateListener listener) {
        listeners.remove(listener);
    }

    /** Groups the items by group id (items without one form their own group) and reports them. */
    public void setItems(List<JunkNode> items) {
        Map<Long, CleanGroup> byId = new LinkedHashMap<>();
        List<CleanGroup> groups = new ArrayList<>();
        if (items != null) {
            for (JunkNode node : items) {
                if (node == null) {
                    continue;
                }
                CleanGroup group = node.groupId != 0L ? byId.get(node.groupId) : null;
                if (group == null) {
                    group = new CleanGroup();
                    group.items = new ArrayList<>();
                    groups.add(group);
                    if (node.groupId != 0L) {
                        byId.put(node.groupId, group);
                    }
                }
                group.items.add(node);
                group.size += node.size;
            }
        }
        CleanResult newResult = new CleanResult();
        newResult.groups = groups;
        List<CleanStateListener> copy;
        synchronized (this) {
            result = newResult;
            copy = new ArrayList<>(listeners);
        }
        for (CleanStateListener listener : copy) {
            listener.onCleanResult(newResult);
        }
    }
}
