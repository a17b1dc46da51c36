/*
 * An empty final class with no fields or methods, which can't be subclassed.
 */
package ralritro;

public final class EmptyMarker {
}
