package ralritro;

/* A span of whole hours in milliseconds. */
public class TimeSpanUtils {
    public static long getTimeSpan(int hours) {
        return hours * 60L * 60L * 1000L;
    }
}
