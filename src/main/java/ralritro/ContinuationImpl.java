package ralritro;

import java.io.Serializable;
import kotlin.Unit;

/**
 * Base of the compiled suspend functions and lambdas (Kotlin's BaseContinuationImpl): resumeWith
 * runs invokeSuspend and, once it no longer suspends, passes the outcome up the chain of
 * completions (in a loop, so long chains don't grow the stack).
 */
public abstract class ContinuationImpl implements Continuation2<Object>, Serializable {
    public final Continuation2<Object> completion;

    public ContinuationImpl(Continuation2<Object> completion) {
        this.completion = completion;
    }

    public final Continuation2<Object> getCompletion() {
        return this.completion;
    }

    public abstract Object invokeSuspend(Object result);

    public void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationImpl current = this;
        Object param = result;
        while (true) {
            Continuation2<Object> completion = current.completion;
            if (completion == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = FailureWrapper.createFailure(exception);
            }
            current.releaseIntercepted();
            if (completion instanceof ContinuationImpl) {
                current = (ContinuationImpl) completion;
                param = outcome;
            } else {
                completion.resumeWith(outcome);
                return;
            }
        }
    }

    public Continuation2<Unit> create(Continuation2<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    public Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
