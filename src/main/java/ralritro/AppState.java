package ralritro;

/* Whether the app is in the foreground or the background; a state's value is 1 while it holds. */
public enum AppState {
    FOREGROUND, BACKGROUND;

    /* The state that scheduled checks wait for. */
    public static final AppState enabledState = FOREGROUND;

    public long getValue() {
        boolean background = AppFacade.isRunningInBackground();
        return (this == BACKGROUND) == background ? 1L : 0L;
    }

    public boolean isEnabled() {
        return getValue() == 1L;
    }

    public static long valueForOrdinal(int ordinal) {
        return values()[ordinal].getValue();
    }
}
