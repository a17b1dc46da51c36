package ralritro;

/**
 * A count with the time it was taken.
 */
public class TimestampedCount {
    public int count;
    public long timestamp;
}
