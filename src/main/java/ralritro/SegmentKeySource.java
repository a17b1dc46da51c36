package ralritro;

/** The config key of the user segment (channel) reported to the ad mediation. */
public final class SegmentKeySource {
    private static final String KEY = "user_segment";

    private SegmentKeySource() {
    }

    public static String getKey() {
        return KEY;
    }
}
