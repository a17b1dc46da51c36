package ralritro;

/**
 * A continuation that keeps a cancellable continuation of an earlier suspension for reuse
 * (kotlinx's DispatchedContinuation reusable slot).
 */
public abstract class ReusableContinuation<T> implements Continuation2<T> {
    public CancellableContinuation2<T> reusable;

    // Takes the kept continuation, if any; the caller makes a new one when there is none.
    public CancellableContinuation2<T> claimReusableContinuation() {
        CancellableContinuation2<T> claimed = reusable;
        reusable = null;
        return claimed;
    }
}
