package ralritro;

import android.system.Os;

/* A system configuration value (sysconf); AppScanner asks 6, _SC_CLK_TCK: clock ticks per second. */
public class TimeSpanUtils {
    public static long getTimeSpan(int name) {
        try {
            return Os.sysconf(name);
        } catch (Throwable e) {
            return -1L;
        }
    }
}
