package ralritro;

import kotlin.Unit;

public final class EmitterLambda extends ReceiverRequest implements SuspendFunction3<Collector<Object>, Object, Continuation2<? super Unit>, Object> {
    public static final EmitterLambda INSTANCE = new EmitterLambda();

    public EmitterLambda() {
        super(3, Collector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Collector<Object> collector, Object obj, Continuation2<? super Unit> continuation) {
        return collector.emit(obj, continuation);
    }
}
