/*
 * Contract with two methods: reset, and count, which returns an int.
 */
package ralritro;

public interface Countable {
    void reset();

    int count();
}
