package ralritro;

import kotlin.Unit;

public final class EmitFunctions {
    public static final SuspendFunction3<Collector<Object>, Object, Continuation2<? super Unit>, Object> emitter;

    public static final SuspendFunction3 getEmitter() {
        return emitter;
    }

    static {
        EmitterLambda emitterLambda = EmitterLambda.INSTANCE;
        FunctionTypes.checkArity(emitterLambda, 3);
        emitter = (SuspendFunction3) emitterLambda;
    }
}
