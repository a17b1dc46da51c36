package ralritro;

import kotlin.Unit;

public final class DispatchedContinuation2<T> extends DispatchedContinuationBase<T> {
    public Object savedValue;
    public ExecutionContext savedContext;

    public DispatchedContinuation2(ExecutionContext context, Continuation2<? super T> continuation) {
        super(context.get(EmptyContext.INSTANCE) == null ? context.plus(EmptyContext.INSTANCE) : context, continuation);
    }

    public final boolean clearState() {
        if (savedContext == null) {
            return false;
        } else {
            savedContext = null;
            savedValue = null;
            return true;
        }
    }

    public final void saveState(ExecutionContext context, Object value) {
        savedContext = context;
        savedValue = value;
    }

    @Override
    public void resumeDirect(Object result) {
        if (savedContext != null) {
            ThreadContextUtil.restoreContext(savedContext, savedValue);
            savedContext = null;
            savedValue = null;
        }
        Object state = CompletionStates.recoverResult(result, delegate);
        Continuation2<T> continuation2 = delegate;
        ExecutionContext context = continuation2.getContext();
        DispatchedContinuation2 completion = null;
        Object l = ThreadContextUtil.updateContext(context, null);
        if (l != ThreadContextUtil.NO_ELEMENTS) {
            completion = UndispatchedContexts.updateCompletion(continuation2, context, l);
        }
        try {
            delegate.resumeWith(state);
            Unit unit1 = Unit.INSTANCE;
        } finally {
            if (completion == null || completion.clearState()) {
                ThreadContextUtil.restoreContext(context, l);
            }
        }
    }
}
