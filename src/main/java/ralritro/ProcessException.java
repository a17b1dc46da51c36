package ralritro;

/** A command the app runs (ping) could not be run or gave no output. */
public class ProcessException extends Exception {
    public ProcessException(String message, Throwable cause) {
        super(message, cause);
    }
}
