/*
 * Two static boolean flags, both false until set.
 */
package ralritro;

public class SyncFlags {
    public static boolean enabled;
    public static boolean running = false;
}
