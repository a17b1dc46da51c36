package ralritro;

/**
 * A handler run when a cancellable continuation is cancelled (kotlinx's CancelHandler): a
 * one-argument function of the cause; subclasses do their work in onCancellation.
 */
@SuppressWarnings("rawtypes")
public abstract class CancelHandler implements UnaryFunction {
    public abstract void onCancellation(Throwable cause);
}
