package ralritro;

/** Thrown when QueueHandler cannot post to its looper. */
public class HandlerException extends RuntimeException {
    public HandlerException(String message) {
        super(message);
    }
}
