/*
 * Unchecked wrapper for an exception that an Executor threw.
 */
package ralritro;

public class ExecutorException extends RuntimeException {
    public ExecutorException(Exception cause) {
        super("An exception was thrown by an Executor", cause);
    }
}
