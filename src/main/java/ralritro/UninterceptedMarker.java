package ralritro;

/**
 * Stands in a continuation's intercepted slot once it has completed (Kotlin's
 * CompletedContinuation); it must never be resumed or asked for its context.
 */
public final class UninterceptedMarker implements Continuation2<Object> {
    public static final UninterceptedMarker INSTANCE = new UninterceptedMarker();

    private UninterceptedMarker() {
    }

    @Override
    public ElementContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
