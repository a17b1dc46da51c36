/*
 * Abstract base whose subclasses each report an integer type code.
 */
package ralritro;

public abstract class TypedItem3 {
    public abstract int getType();
}
