/*
 * Three static methods that take any object, null included, and return without using it.
 */
package ralritro;

// No-op sinks.
public final class ObjectSink {

    public static void ignore(Object object) {
    }

    public static void accept(Object object) {
    }

    public static void discard(Object object) {
    }
}
