/*
 * Abstract base giving subclasses one mutable millisecond-style timestamp field.
 */
package ralritro;

public abstract class Timestamped {
    public long timestamp;
}
