package ralritro;

import kotlin.Unit;

final public class FlowUtils {

    public static final <T> Object collectFlow(final Collector<? super T> collector, final Flow<? extends T> source, Continuation2<? super Unit> continuation) {
        FlowKt.cancelFlow(collector);
        Object result = source.collect(collector, continuation);
        if (result == CoroutineSingletons.getCoroutineSuspended()) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

}
