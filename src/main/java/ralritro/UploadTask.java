/*
 * Wraps a call to RemotePrefsService.unregisterFromBinder as a Runnable, capturing the client,
 * name, data and callback in final fields so the call can be run later.
 */
package ralritro;

public class UploadTask implements Runnable {
    public final RemotePrefsService client;
    public final String name;
    public final String data;
    public final ILogService callback;

    public UploadTask(RemotePrefsService client, String name, String data, ILogService callback) {
        this.client = client;
        this.name = name;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        RemotePrefsService.unregisterFromBinder(client, name, data, callback);
    }
}
