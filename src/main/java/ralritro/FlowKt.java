package ralritro;

import kotlin.Unit;

public final class FlowKt {
    public static final Flow<Integer> intFlow(IntRange2 range) {
        return FlowBuilders.fromRange(range);
    }

    public static final <T> Flow<T> filterFlow(Flow<? extends T> flow, BiFunction<? super T, ? super Continuation2<? super Boolean>, ? extends Object> predicate) {
        return FlowFilters.filter(flow, predicate);
    }

    public static final <T> Object emitAllFrom(Collector<? super T> collector, Flow<? extends T> flow, Continuation2<? super Unit> continuation) {
        return FlowUtils.collectFlow(collector, flow, continuation);
    }

    public static final void cancelFlow(Collector<?> collector) {
        SneakyThrows.throwIfFailed(collector);
    }

    public static final <T> Object collectFlow(Flow<? extends T> flow, Continuation2<? super T> continuation) {
        return FlowTerminals.collectFlow(flow, continuation);
    }

    public static final <T> Flow<T> buildFlow(BiFunction<? super Collector<? super T>, ? super Continuation2<? super Unit>, ? extends Object> block) {
        return FlowBuilders.create(block);
    }
}
