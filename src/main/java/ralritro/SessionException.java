package ralritro;

/** No signed-in session to build the request's auth cookie from. */
public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }
}
