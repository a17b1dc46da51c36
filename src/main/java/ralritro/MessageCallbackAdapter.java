/*
 * Wraps an event callback as a storage map callback, so each key and its value map reach onEvent
 * unchanged.
 */
package ralritro;

import java.util.Map;

public final class MessageCallbackAdapter implements StorageFacade.MapCallback {
    public final AppContext.EventCallback callback;

    public MessageCallbackAdapter(AppContext.EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onValues(String key, Map<String, String> values) {
        callback.onEvent(key, values);
    }
}
