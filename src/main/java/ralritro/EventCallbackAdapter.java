/*
 * Wraps a result callback as a storage string callback, forwarding each received key to onResult
 * unchanged.
 */
package ralritro;

public final class EventCallbackAdapter implements StorageFacade.StringCallback {
    public final AppContext.ResultCallback callback;

    public EventCallbackAdapter(AppContext.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onValue(String key) {
        callback.onResult(key);
    }
}
