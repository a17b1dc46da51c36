package ralritro;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class SuspendLambda extends ResumeContinuation implements ArityFunction<Object>, FunctionBase<Object> {
    public final int arity;

    public SuspendLambda(int i, Continuation2<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        return getCompletion() == null ? Reflection.renderLambdaToString(this) : super.toString();
    }

    public SuspendLambda(int i) {
        this(i, null);
    }
}
