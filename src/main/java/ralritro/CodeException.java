package ralritro;

/**
 * An account SDK failure carrying its error code (e.g. a login type the app does not support).
 */
public class CodeException extends Exception {
    public final int code;

    public CodeException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
