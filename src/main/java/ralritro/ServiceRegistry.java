package ralritro;

import java.util.HashMap;
import java.util.Map;

/** Components registered at start by the name of the interface they serve, looked up by that interface. */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final Map<String, Object> services = new HashMap<>();

    private ServiceRegistry() {
    }

    public synchronized void register(String name, Object service) {
        services.put(name, service);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        return (T) services.get(type.getName());
    }
}
