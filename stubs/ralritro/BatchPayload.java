// Stand-in for the analytics SDK's upload batch (the SDK is not served): the events of one batch
// with the device id; a successful upload flushes them.
package ralritro;

import java.util.ArrayList;
import java.util.List;

import stats.core.event.StatEvent;

public class BatchPayload implements ItemStore {

    public final List<StatEvent> events;
    public final Object extra;
    public final String deviceId;
    public final int requestCount;

    public BatchPayload(List<StatEvent> events, Object extra, String deviceId, int requestCount) {
        this.events = new ArrayList<>(events);
        this.extra = extra;
        this.deviceId = deviceId;
        this.requestCount = requestCount;
    }

    @Override
    public byte getType() {
        return 0;
    }

    @Override
    public String getKey() {
        return deviceId;
    }

    @Override
    public List<BaseEncoder> getEntries() {
        return new ArrayList<>();
    }

    @Override
    public int getRequestCount() {
        return requestCount;
    }

    @Override
    public boolean isEnabled() {
        return !events.isEmpty();
    }

    @Override
    public void flush() {
        events.clear();
    }
}
