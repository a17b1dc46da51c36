package ralritro;

public enum SyncTrigger {
    USER_TAGS_UPDATED(true, true),
    MANUAL_CHECK_APP_UPDATE(true, false),
    MANUAL_SYNC(true, 2),
    INIT(false, 3),
    TRY_TICK(false, 3),
    PERIODIC_TICK(false, 3),
    NETWORK_CHANGED(false, 3),
    APP_FOREGROUND(false, 3),
    MSG_TIMER(true, true),
    APP_BACKGROUND(false, 3);

    // instance fields
    public final boolean immediate;
    public final boolean replaceable;

    // constructor
    SyncTrigger(boolean immediate, boolean replaceable) {
        this.immediate = immediate;
        this.replaceable = replaceable;
    }

    // Bit 1 of flags clears immediate; replaceable is always false here.
    SyncTrigger(boolean immediate, int flags) {
        this((flags & 1) != 0 ? false : immediate, false);
    }
}
