package ralritro;

/**
 * A handler run when a job completes (kotlinx's JobNode / CompletionHandlerBase): a one-argument
 * function of the completion cause; subclasses do their work in handle.
 */
@SuppressWarnings("rawtypes")
public abstract class CompletionHandlerNode implements UnaryFunction {
    public abstract void handle(Throwable cause);
}
