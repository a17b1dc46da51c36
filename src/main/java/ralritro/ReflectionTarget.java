/*
 * Marker interface with no members, used as the return type of ReflectionFactory.
 */
package ralritro;

public interface ReflectionTarget {
}
