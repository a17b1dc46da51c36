/*
 * Declares an empty final class with no fields or methods.
 */
package ralritro;

public final class Constants {
}
