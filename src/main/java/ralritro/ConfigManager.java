package ralritro;

/*
 * The remote config as the server-sync module reads it: through the service BroadcastHub hands over
 * (backed by StorageFacade), whose value updates go on to BroadcastHub's message listeners.
 */
public final class ConfigManager {

    public interface RemoteService {
        void registerListener(AppContext.EventCallback callback, String... keys);

        void unregisterListener(AppContext.ResultCallback callback, String... keys);

        String getStringWithDefault(String name, String key, String defaultValue);

        String getString(String name, String key);
    }

    private static volatile RemoteService remoteService;

    private ConfigManager() {
    }

    public static void setRemoteService(RemoteService service) {
        remoteService = service;
    }

    /* Passes remote value updates on to BroadcastHub's message listeners. */
    public static void setupEventHandling() {
        RemoteService service = remoteService;
        if (service != null) {
            service.registerListener(new AppContext.EventCallback() {
                @Override
                public void onEvent(String key, java.util.Map<String, String> values) {
                    BroadcastHub.notifyMessage(key, values);
                }
            });
        }
    }

    /* Registers a listener for remote value updates (the Tinker setup's config listener). */
    public static void addListener(AppContext.EventCallback listener) {
        RemoteService service = remoteService;
        if (service != null) {
            service.registerListener(listener);
        }
    }
}
