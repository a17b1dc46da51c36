package ralritro;

import java.util.Iterator;
import kotlin.Unit;

/** Flow builders (kotlinx's FlowKt__BuildersKt): flow { } and IntRange.asFlow(). */
public final class FlowBuilders {

    /** A flow that runs block with the collector each time it is collected (flow { }). */
    public static <T> Flow<T> create(final BiFunction<? super Collector<? super T>, ? super Continuation2<? super Unit>, ? extends Object> block) {
        return new Flow<T>() {
            @Override
            public Object collect(Collector<? super T> collector, Continuation2<? super Unit> continuation) {
                Object result = block.invoke(collector, continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        };
    }

    /** A flow of the range's values in order (IntRange.asFlow()). */
    public static Flow<Integer> fromRange(final IntRange2 range) {
        return new Flow<Integer>() {
            @Override
            public Object collect(Collector<? super Integer> collector, Continuation2<? super Unit> continuation) {
                return new EmitValues(range.iterator(), collector, continuation).invokeSuspend(Unit.INSTANCE);
            }
        };
    }

    /** The emit loop of fromRange: goes on with the next value once the previous emit has finished. */
    static final class EmitValues extends ResumeContinuation {
        final Iterator<Integer> values;
        final Collector<? super Integer> collector;

        EmitValues(Iterator<Integer> values, Collector<? super Integer> collector, Continuation2<? super Unit> completion) {
            super((Continuation2) completion);
            this.values = values;
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            FailureWrapper.throwOnFailure(result);
            while (values.hasNext()) {
                if (collector.emit(values.next(), this) == CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
