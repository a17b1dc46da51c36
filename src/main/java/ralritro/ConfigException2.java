/*
 * Checked exception built from either a message or a cause.
 */
package ralritro;

public class ConfigException2 extends Exception {

    public ConfigException2(String message) {
        super(message);
    }

    public ConfigException2(Throwable cause) {
        super(cause);
    }

}
