/*
 * Callback that receives a boolean flag's previous and new values.
 */
package ralritro;

public interface FlagChangeListener {
    void onValueChanged(boolean oldValue, boolean newValue);
}
