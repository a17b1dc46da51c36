package ralritro;

/** Process-wide values set at start (the app's package name as its token). */
public final class GlobalState {
    public static String token;

    private GlobalState() {
    }
}
