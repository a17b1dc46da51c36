package ralritro;

import com.cynorix.clean.files.rubbish.service.DataService;

/**
 * Tracks the DataService that saves rule query data; cleanup batches are scheduled only while one
 * is bound.
 */
public class FileCacheStore {
    public static FileCacheStore instance;

    public DataService service;
    public boolean foreground;

    public static synchronized FileCacheStore getInstance() {
        if (instance == null) {
            instance = new FileCacheStore();
        }
        return instance;
    }

    public synchronized boolean isEnabled() {
        return service != null;
    }

    public synchronized void bind(DataService service, boolean foreground) {
        this.service = service;
        this.foreground = foreground;
    }

    public synchronized void unbind(DataService service) {
        if (this.service == service) {
            this.service = null;
        }
    }
}
