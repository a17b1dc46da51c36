package ralritro;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaBase extends RestrictedCoroutine implements ArityFunction<Object>, FunctionBase<Object> {
    public final int arity;

    public LambdaBase(int i, Continuation2<Object> continuation2) {
        super(continuation2);
        this.arity = i;
    }

    public LambdaBase(int i) {
        this(i, null);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
