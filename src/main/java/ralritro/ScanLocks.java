package ralritro;

/**
 * Shared lock object.
 */
public class ScanLocks {
    public static Object LOCK = new Object();
}
