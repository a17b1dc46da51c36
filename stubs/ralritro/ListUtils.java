// Stand-in for the analytics SDK's saved event lists (the SDK is not served): the events a batch
// worker puts aside are kept in memory under the worker's name until it loads them back.
package ralritro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stats.core.event.StatEvent;

public final class ListUtils {

    private static final Map<String, List<StatEvent>> RECORDS = new HashMap<>();

    private ListUtils() {
    }

    public static synchronized boolean saveRecords(List<StatEvent> events, String name) {
        List<StatEvent> saved = RECORDS.get(name);
        if (saved == null) {
            saved = new ArrayList<>();
            RECORDS.put(name, saved);
        }
        synchronized (events) {
            saved.addAll(events);
        }
        return true;
    }

    public static synchronized List<StatEvent> loadRecords(String name) {
        List<StatEvent> saved = RECORDS.remove(name);
        return saved != null ? saved : new ArrayList<StatEvent>();
    }
}
