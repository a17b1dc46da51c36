package ralritro;

import kotlin.Unit;

/** Intermediate flow operators (kotlinx's FlowKt__TransformKt): filter. */
public final class FlowFilters {

    /** The values of flow for which predicate answers true. */
    public static <T> Flow<T> filter(final Flow<? extends T> flow, final BiFunction<? super T, ? super Continuation2<? super Boolean>, ? extends Object> predicate) {
        return new Flow<T>() {
            @Override
            public Object collect(final Collector<? super T> collector, Continuation2<? super Unit> continuation) {
                return flow.collect(new Collector<T>() {
                    @Override
                    public Object emit(T value, Continuation2<? super Unit> emitted) {
                        return new FilterStep<T>(value, predicate, collector, emitted).invokeSuspend(Unit.INSTANCE);
                    }
                }, continuation);
            }
        };
    }

    /** One value through the filter: asks the predicate, then emits the value when it passed. */
    static final class FilterStep<T> extends ResumeContinuation {
        final T value;
        final BiFunction<? super T, ? super Continuation2<? super Boolean>, ? extends Object> predicate;
        final Collector<? super T> collector;
        int label;

        FilterStep(T value, BiFunction<? super T, ? super Continuation2<? super Boolean>, ? extends Object> predicate,
                   Collector<? super T> collector, Continuation2<? super Unit> completion) {
            super((Continuation2) completion);
            this.value = value;
            this.predicate = predicate;
            this.collector = collector;
        }

        @Override
        public Object invokeSuspend(Object result) {
            FailureWrapper.throwOnFailure(result);
            switch (label) {
                case 0:
                    label = 1;
                    result = predicate.invoke(value, (Continuation2<Boolean>) (Continuation2) this);
                    if (result == CoroutineState.COROUTINE_SUSPENDED) {
                        return result;
                    }
                case 1:
                    if (!(Boolean) result) {
                        return Unit.INSTANCE;
                    }
                    label = 2;
                    if (collector.emit(value, this) == CoroutineState.COROUTINE_SUSPENDED) {
                        return CoroutineState.COROUTINE_SUSPENDED;
                    }
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        }
    }
}
