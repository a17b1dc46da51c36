package ralritro;

/**
 * One saved scan figure of the home cards: its index, count, value text and the time it was
 * taken.
 */
public class ScanRecord {
    public final int index;
    public final int count;
    public final String value;
    public long time;

    public ScanRecord(int index, int count, String value, long time) {
        this.index = index;
        this.count = count;
        this.value = value;
        this.time = time;
    }

    public int getIndex() {
        return index;
    }

    public int getCount() {
        return count;
    }

    public String getValue() {
        return value;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
