package ralritro;

import android.os.RemoteCallbackList;

import java.util.HashMap;
import java.util.Map;

/**
 * The service side of the cross-process preferences: keeps the change listeners other processes
 * registered over the binder, per module key (and per key within it when one is given).
 * TaskRunnable and UploadTask register and unregister them off the binder thread.
 */
public class RemotePrefsService {
    public final Map<String, RemoteCallbackList<ILogService>> listeners = new HashMap<>();

    public static void registerFromBinder(RemotePrefsService service, String moduleKey, String key,
            ILogService listener) {
        service.register(moduleKey, key, listener);
    }

    public static void unregisterFromBinder(RemotePrefsService service, String moduleKey, String key,
            ILogService listener) {
        service.unregister(moduleKey, key, listener);
    }

    public synchronized void register(String moduleKey, String key, ILogService listener) {
        if (moduleKey == null || listener == null) {
            return;
        }
        String slot = key == null ? moduleKey : moduleKey + '#' + key;
        RemoteCallbackList<ILogService> list = this.listeners.get(slot);
        if (list == null) {
            list = new RemoteCallbackList<>();
            this.listeners.put(slot, list);
        }
        list.register(listener);
    }

    public synchronized void unregister(String moduleKey, String key, ILogService listener) {
        if (moduleKey == null || listener == null) {
            return;
        }
        RemoteCallbackList<ILogService> list = this.listeners.get(key == null ? moduleKey : moduleKey + '#' + key);
        if (list != null) {
            list.unregister(listener);
        }
    }
}
