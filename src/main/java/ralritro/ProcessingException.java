package ralritro;

/**
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
public class ProcessingException extends RuntimeException {
  public ProcessingException(String message) {
    super(message);
  }
}
