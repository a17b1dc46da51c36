package ralritro;

/* One synced action record: its key, how long (minutes) a sync of it stays fresh, and when it was last synced. */
public final class MessageInfo {
    public String key;
    public int ttlMinutes;
    public long lastSeen;

    public MessageInfo(String key) {
        this.key = key;
    }
}
