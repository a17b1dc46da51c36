package ralritro;

/** Config keys used by the ad config. */
public final class ConfigStrings2 {
    public static final String emptyText = "";

    private ConfigStrings2() {
    }
}
