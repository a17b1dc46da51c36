package ralritro;

import android.content.Context;

/* Stored switches of the cleaner's event checks, kept in the app's settings (PrefsUtil). */
public class CleanerConfig {
    private static final String KEY_MODE = "cleaner_event_mode";
    private static final String KEY_FOURTH_READY = "cleaner_fourth_ready";
    private static final String KEY_FIFTH_READY = "cleaner_fifth_ready";
    private static final String KEY_COUNT_E = "cleaner_count_e";

    private static final CleanerConfig INSTANCE = new CleanerConfig();

    private boolean fourthReady;
    private boolean fifthReady;
    private boolean loaded;

    public static CleanerConfig getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return AppFacade.getAppContext();
    }

    /* 0 = every event id allowed, 1 = only the listed ids, 2 = none. */
    public static int readStoredMode() {
        Context context = context();
        return context == null ? 0 : PrefsUtil.getInt(context, KEY_MODE, 0);
    }

    public synchronized boolean isFourthReady() {
        if (!loaded) {
            refresh();
        }
        return fourthReady;
    }

    public synchronized boolean isFifthReady() {
        if (!loaded) {
            refresh();
        }
        return fifthReady;
    }

    /* Reads the stored flags again. */
    public synchronized void refresh() {
        Context context = context();
        if (context == null) {
            return;
        }
        fourthReady = PrefsUtil.getBoolean(context, KEY_FOURTH_READY, false);
        fifthReady = PrefsUtil.getBoolean(context, KEY_FIFTH_READY, false);
        loaded = true;
    }

    public synchronized void incrementCountE() {
        Context context = context();
        if (context != null) {
            PrefsUtil.putInt(context, KEY_COUNT_E, PrefsUtil.getInt(context, KEY_COUNT_E, 0) + 1);
        }
    }
}
