package ralritro;

public abstract class SuspendLambda extends ResumeContinuation implements ArityFunction<Object> {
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
        return getCompletion() == null ? ReflectionHolder.renderFunction(this) : super.toString();
    }

    public SuspendLambda(int i) {
        this(i, null);
    }
}
