package ralritro;

/**
 * A start-up step that waits in the background until its condition holds (a channel, a device
 * id ...), run again by refresh() whenever the setting it watches changes. A step overrides the
 * wait (ensureReady or waitForStartup) and its condition (isEnabled or isStarted).
 */
public abstract class BaseWorker {
    public BaseWorker() {
    }

    public boolean isStarted() {
        return false;
    }

    public boolean isEnabled() {
        return isStarted();
    }

    public void waitForStartup() {
    }

    public void ensureReady() {
        waitForStartup();
    }

    public String getChannelId() {
        return null;
    }

    public String getPackageKey() {
        return getChannelId();
    }

    // Runs the wait off the main thread (it may sleep while polling).
    public void refresh() {
        new Thread(this::ensureReady, getClass().getSimpleName()).start();
    }
}
