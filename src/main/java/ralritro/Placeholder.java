/*
 * Declares an empty class with no fields or methods.
 */
package ralritro;

public class Placeholder {
}
