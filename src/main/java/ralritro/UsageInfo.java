package ralritro;

/** One app record as JsonHelpers reads it back from its JSON: package, label, a long value and two numbers. */
public final class UsageInfo {
    private final String packageName;
    private final String label;
    private final long value;
    private final int level;
    private final int count;

    public UsageInfo(String packageName, String label, long value, int level, int count) {
        this.packageName = packageName;
        this.label = label;
        this.value = value;
        this.level = level;
        this.count = count;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getLevel() {
        return level;
    }
}
