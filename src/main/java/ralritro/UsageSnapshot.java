package ralritro;

/**
 * One installed app in the app manager list, with what the size query and the usage stats said
 * about it. The field names come from the code that fills them: startTime holds the app's total
 * bytes (code + data + cache), durationMillis its cache bytes.
 */
public class UsageSnapshot {
    /** Package name. */
    public String label;
    /** Total bytes. */
    public long startTime;
    /** Cache bytes. */
    public long durationMillis;
    /** Install or update time, used for sorting by date. */
    public long endTime;
    /** Last time the app was used (usage stats). */
    public long lastUsed;
    public String summary;
    /** Set once the usage stats have been read for the app. */
    public boolean checked;
}
