package dalvora;

/* Where the boost page was opened from; BoostActivity carries it as an intent extra. */
public final class PageRoute {
    public enum LaunchParams {
        DEFAULT,
        HOME
    }
}
