package ralritro;

import java.io.Serializable;

/** A lambda of the reflection copy (kotlin.jvm.internal.Lambda): a function of fixed arity, printed as its type. */
public abstract class sc2<R> implements ArityFunction<R>, Serializable {
    public final int arity;

    public sc2(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        return ReflectionHolder.renderType(this);
    }
}
