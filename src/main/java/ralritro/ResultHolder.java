package ralritro;

/** An event of the notification cleaner: its code and up to two values (an ItemData, a key or id, a StatusBarNotification). */
public class ResultHolder {
    public final int code;
    public final Object first;
    public final Object second;

    public ResultHolder(int code) {
        this(code, null, null);
    }

    public ResultHolder(int code, Object first) {
        this(code, first, null);
    }

    public ResultHolder(int code, Object first, Object second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }
}
