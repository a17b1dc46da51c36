package ralritro;

import kotlin.Unit;

public final class DispatchedContinuation2<T> extends DispatchedContinuationBase<T> {
    public Object savedValue;
    public ElementContext savedContext;

    public DispatchedContinuation2(ElementContext context, Continuation2<? super T> continuation) {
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

    public final void saveState(ElementContext context, Object value) {
        savedContext = context;
        savedValue = value;
    }

    @Override
    public void resumeDirect(Object result) {
        if (savedContext != null) {
            ThreadContextUtils.restoreThreadContext(savedContext, savedValue);
            savedContext = null;
            savedValue = null;
        }
        Object state = CompletionStateKt.recoverResult(result, delegate);
        Continuation2<T> continuation2 = delegate;
        ElementContext context = continuation2.getContext();
        DispatchedContinuation2 completion = null;
        Object l = ThreadContextUtils.updateThreadContext(context, null);
        if (l != ThreadContextUtils.NO_ELEMENTS) {
            completion = UndispatchedContexts.updateCompletion(continuation2, context, l);
        }
        try {
            delegate.resumeWith(state);
            Unit unit1 = Unit.INSTANCE;
        } finally {
            if (completion == null || completion.clearState()) {
                ThreadContextUtils.restoreThreadContext(context, l);
            }
        }
    }
}
