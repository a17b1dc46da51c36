package ralritro;

/** Whether the splash has run its one-time service start in this process. */
public final class SplashInitState {
    public static final SplashInitState instance = new SplashInitState();

    private volatile boolean initialized;

    private SplashInitState() {
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
