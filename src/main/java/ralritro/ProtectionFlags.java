package ralritro;

/** Layout switches of the home screen: compact mode leaves out the video slimming card. */
public final class ProtectionFlags {
    public static final ProtectionFlags instance = new ProtectionFlags();

    private ProtectionFlags() {
    }

    public boolean isCompact() {
        return ConfigStore3.getInt("home_layout", "compact", 0) == 1;
    }
}
