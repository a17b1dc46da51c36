package ralritro;

public final class EmitterLambda extends ReceiverRequest implements SuspendFunction3<Collector<Object>, Object, Continuation<? super Unit>, Object> {
    public static final EmitterLambda INSTANCE = new EmitterLambda();

    public EmitterLambda() {
        super(3, Collector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Collector<Object> collector, Object obj, Continuation<? super Unit> continuation) {
        return collector.emit(obj, continuation);
    }
}
