package org.corelab.fornax;

import android.app.Application;

/**
 * Privacy guard: while it is enabled the app keeps away from the user's data (the clipboard
 * check reads nothing and the result page handles no messages). Off unless something turns it on.
 */
public final class Fornax {
    public static final Fornax INSTANCE = new Fornax();
    public static final Fornax instance = INSTANCE;

    private volatile boolean enabled;

    private Application application;

    private Fornax() {
    }

    /* Set up at app start (App.initAlex); the guard stays off until turned on. */
    public void init(Application application) {
        this.application = application;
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
