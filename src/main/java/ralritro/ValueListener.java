/*
 * Callback that receives a single boolean value through onValue.
 */
package ralritro;

public interface ValueListener {
    void onValue(boolean value);
}
