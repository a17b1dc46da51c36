package ralritro;

import java.util.NoSuchElementException;
import kotlin.Unit;

/** Terminal flow operators (kotlinx's FlowKt__ReduceKt): first(). */
public final class FlowTerminals {
    private static final Object NONE = new Object();

    /** Collects flow until its first value and returns it; an empty flow fails (Flow.first()). */
    public static <T> Object collectFlow(Flow<? extends T> flow, Continuation2<? super T> continuation) {
        return new FirstValue<T>(flow, continuation).invokeSuspend(Unit.INSTANCE);
    }

    /** Takes the first value and aborts the collection with FlowAbortException, as kotlinx does. */
    static final class FirstValue<T> extends ResumeContinuation implements Collector<T> {
        final Flow<? extends T> flow;
        Object value = NONE;
        int label;

        FirstValue(Flow<? extends T> flow, Continuation2<? super T> completion) {
            super((Continuation2) completion);
            this.flow = flow;
        }

        @Override
        public Object emit(T value, Continuation2<? super Unit> continuation) {
            this.value = value;
            throw new FlowAbortException(this);
        }

        @Override
        public Object invokeSuspend(Object result) {
            try {
                if (label == 0) {
                    label = 1;
                    if (flow.collect(this, this) == CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED;
                    }
                } else {
                    FailureWrapper.throwOnFailure(result);
                }
            } catch (FlowAbortException e) {
                if (e.getFlow() != this) {
                    throw e;
                }
            }
            if (value == NONE) {
                throw new NoSuchElementException("Expected at least one element");
            }
            return value;
        }
    }
}
