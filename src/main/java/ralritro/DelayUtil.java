package ralritro;

import java.util.Random;

/* A random extra delay (under 5 s) so the syncs of many devices don't all start at the same moment. */
public final class DelayUtil {
    private static final Random random = new Random();

    private DelayUtil() {
    }

    public static long getDelay() {
        return random.nextInt(5000);
    }
}
