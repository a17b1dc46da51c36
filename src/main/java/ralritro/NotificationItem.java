package ralritro;

public class NotificationItem implements ListEntry {
    public String channelId;
    public long timestamp;
    public int priority;
    public String packageName;
    public String content;
    public int code = 101;

    @Override
    public int getValue() {
        return -1;
    }
}
