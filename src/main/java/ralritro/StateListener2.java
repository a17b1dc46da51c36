package ralritro;

/**
 * Listener of the WiFi security checks (AppStatusChecks, NetworkSafetyChecker, HostProbe): one
 * hook per check result; a listener overrides the ones it shows.
 */
public abstract class StateListener2 {
    /** The checks have started. */
    public void onShow() {
    }

    /** Result of the first (monitoring) check: 0 is unsafe. */
    public void onProgress(int count) {
    }

    /** SSL check: 0 safe, 1 or 2 a problem found. */
    public void onCountChanged(int count) {
    }

    /** Encryption check: 0 safe, 1 or 2 weak or none. */
    public void onTimeout(int count) {
    }

    /** ARP check: 0 safe, 1 or 2 spoofing suspected. */
    public void onStageChanged(int level) {
    }

    /** Phishing (captive portal) check: true when found. */
    public void onEnabled(boolean active) {
    }

    /** DNS check: true when hijacked. */
    public void onResult(boolean active) {
    }

    /** All checks are done. */
    public void onDismiss() {
    }
}
