/*
 * Exposes an integer type code for implementing classes.
 */
package ralritro;

public interface Typed {

    int getType();
}
