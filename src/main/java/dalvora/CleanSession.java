package dalvora;

/**
 * Whether a one-step clean page has loaded its lists in this process.
 */
public class CleanSession {
    public static boolean isInitialized = false;
}
