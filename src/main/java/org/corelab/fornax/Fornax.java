package org.corelab.fornax;

/**
 * Privacy guard: while it is enabled the app keeps away from the user's data (the clipboard
 * check reads nothing and the result page handles no messages). Off unless something turns it on.
 */
public final class Fornax {
    public static final Fornax INSTANCE = new Fornax();

    private volatile boolean enabled;

    private Fornax() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Guard {
        private Guard() {
        }

        public static boolean isBlocked() {
            return INSTANCE.isEnabled();
        }
    }
}
