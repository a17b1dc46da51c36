package ralritro;

/**
 * kotlinx's updateUndispatchedCompletion: when a coroutine resumes in a context that carries the
 * undispatched marker, the nearest DispatchedContinuation2 up its caller chain keeps the
 * thread-context state to restore when it completes. The chain ends at a frame that has no caller
 * frame (in this copy the dispatching withContext coroutines are not stack frames, so it stops there,
 * as kotlinx stops at a DispatchedCoroutine).
 */
public final class UndispatchedContexts {
    private UndispatchedContexts() {
    }

    public static DispatchedContinuation2 updateCompletion(Continuation2<?> continuation, ElementContext context, Object oldValue) {
        if (!(continuation instanceof StackFrame)) {
            return null;
        }
        if (context.get(EmptyContext.INSTANCE) == null) {
            return null;
        }
        StackFrame frame = ((StackFrame) continuation).getCallerFrame();
        while (frame != null) {
            if (frame instanceof DispatchedContinuation2) {
                DispatchedContinuation2 completion = (DispatchedContinuation2) frame;
                completion.saveState(context, oldValue);
                return completion;
            }
            frame = frame.getCallerFrame();
        }
        return null;
    }
}
