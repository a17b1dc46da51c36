package ralritro;

/**
 * The marker element that DispatchedContinuation2 adds to its context (kotlinx's UndispatchedMarker):
 * it is its own key, and its presence tells UndispatchedContexts that an undispatched coroutine may
 * be up the caller chain.
 */
public final class EmptyContext implements ElementContext.ContextElement, ElementContext.ElementKey<EmptyContext> {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ElementContext.ElementKey<?> getKey() {
        return this;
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
}
