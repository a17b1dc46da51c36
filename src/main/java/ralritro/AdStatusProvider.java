/*
 * Read-only ad status: request and slot ids, source name, load and clickability flags.
 */
package ralritro;

public interface AdStatusProvider extends Labeled {
    String getRequestId();
    String getSlotId();
    boolean isClickable();
    String getSourceName();
    boolean isLoaded();
}
