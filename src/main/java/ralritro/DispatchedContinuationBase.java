package ralritro;

/**
 * A coroutine that finishes by resuming the continuation of its caller (kotlinx's ScopeCoroutine), on
 * this copy's AbstractCoroutine: its completion goes to resumeDirect, which by default resumes the
 * caller through the caller's dispatcher. As a stack frame it links to the caller.
 */
public abstract class DispatchedContinuationBase<T> extends AbstractCoroutine implements StackFrame {
    public final Continuation2<T> delegate;

    public DispatchedContinuationBase(ElementContext context, Continuation2<? super T> delegate) {
        super(context, true);
        this.delegate = (Continuation2<T>) delegate;
    }

    @Override
    public void afterCompletion(Object result) {
        resumeDirect(result);
    }

    public void resumeDirect(Object result) {
        CoroutineIntrinsics.intercepted(delegate).resumeWith(CompletionStateKt.recoverResult(result, delegate));
    }

    @Override
    public StackFrame getCallerFrame() {
        return delegate instanceof StackFrame ? (StackFrame) delegate : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
