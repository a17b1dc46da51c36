package ralritro;

/** A request to the app's server that failed (no answer, or an error answer). */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
