package ralritro;

/**
 * A app exception.
 */
public class AppException extends Exception {
}
