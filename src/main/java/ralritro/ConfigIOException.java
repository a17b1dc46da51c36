/*
 * An IOException that carries only a detail message.
 */
package ralritro;

import java.io.IOException;

public class ConfigIOException extends IOException {
    public ConfigIOException(String message) {
        super(message);
    }
}
