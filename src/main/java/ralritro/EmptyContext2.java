package ralritro;

import java.io.Serializable;

/**
 * The empty coroutine context (Kotlin's EmptyCoroutineContext): holds no element, so plus gives
 * the other context and fold gives the initial value.
 */
public final class EmptyContext2 implements ElementContext, Serializable {
    public static final EmptyContext2 INSTANCE = new EmptyContext2();

    private EmptyContext2() {
    }

    @Override
    public <E extends ContextElement> E get(ElementKey<E> key) {
        return null;
    }

    @Override
    public ElementContext minusKey(ElementKey<?> key) {
        return this;
    }

    @Override
    public ElementContext plus(ElementContext context) {
        return context;
    }

    @Override
    public <R> R fold(R initial, BiFunction<? super R, ? super ContextElement, ? extends R> operation) {
        return initial;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
