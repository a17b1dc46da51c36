package ralritro;

import com.miletix.guard.StringFog;

import java.util.HashMap;

public class TimingTracker {
    public static HashMap<String, Long> timestamps;

    static {
        StringFog.brteqbvgw("");
        timestamps = new HashMap<>();
    }

    public static void markStart(String tag) {
        long now = System.currentTimeMillis();
        Long lastStart = timestamps.get(tag);

        if (lastStart != null) {
            lastStart.longValue();
        }

        timestamps.put(tag, now);
    }

    public static long stopAndGetElapsed(String tag) {
        long now = System.currentTimeMillis();
        Long lastStartTime = timestamps.get(tag);

        if (lastStartTime == null || lastStartTime == 0) {

            return 0;
        }

        long totalTime = now - lastStartTime;
        timestamps.put(tag, 0L);

        return totalTime;
    }
}
