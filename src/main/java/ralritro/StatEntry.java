/*
 * Plain mutable holder pairing an int count with a long timestamp.
 */
package ralritro;

public class StatEntry {
    public int count;
    public long timestamp;

    public StatEntry() {
    }
}
