package ralritro;

/**
 * Common base of the coroutine context elements that the decompiled code names with one type:
 * dispatchers (BaseSuspendable, the main dispatcher) and coroutines started by the builders
 * (whose subclasses implement {@link #start}). As an element it combines with other contexts.
 */
public abstract class CoroutineBase implements ElementContext.ContextElement {

    public CoroutineBase() {
    }

    @Override
    public <E extends ElementContext.ContextElement> E get(ElementContext.ElementKey<E> key) {
        return ElementContext.ContextElement.ElementOps.get(this, key);
    }

    @Override
    public ElementContext minusKey(ElementContext.ElementKey<?> key) {
        return ElementContext.ContextElement.ElementOps.minusKey(this, key);
    }

    @Override
    public ElementContext plus(ElementContext context) {
        return ElementContext.ContextElement.ElementOps.plus(this, context);
    }

    @Override
    public <R> R fold(R initial, BiFunction<? super R, ? super ElementContext.ContextElement, ? extends R> operation) {
        return ElementContext.ContextElement.ElementOps.fold(this, initial, operation);
    }

    /** Starts this coroutine with the block; only coroutines (not dispatchers) can be started. */
    public <R> void start(StartMode start, R receiver, BiFunction block) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a coroutine");
    }
}
