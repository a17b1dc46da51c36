package ralritro;

/** Holds the provider of the ad status (request, slot, loaded ...) that reports read. */
public final class AdStatusManager {
    private static final AdStatusManager INSTANCE = new AdStatusManager();

    private AdStatusProvider statusProvider;

    private AdStatusManager() {
    }

    public static AdStatusManager getInstance() {
        return INSTANCE;
    }

    public void setStatusProvider(AdStatusProvider provider) {
        this.statusProvider = provider;
    }

    public AdStatusProvider getAdStatusProvider() {
        return statusProvider;
    }
}
