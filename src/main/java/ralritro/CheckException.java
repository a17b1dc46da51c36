package ralritro;

/** A Checker could not complete its check. */
public class CheckException extends Exception {
    public CheckException(String message) {
        super(message);
    }
}
