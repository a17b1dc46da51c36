package ralritro;

/** A coroutine's name as an element of its context (kotlinx's CoroutineName), shown in its toString. */
public final class CoroutineName implements ElementContext.ContextElement {
    public static final ElementContext.ElementKey<CoroutineName> Key = new ElementContext.ElementKey<CoroutineName>() {
    };

    public final String name;

    public CoroutineName(String name) {
        this.name = name;
    }

    /** The name in the context, or null when it has none. */
    public static String getName(ElementContext context) {
        CoroutineName coroutineName = context.get(Key);
        return coroutineName != null ? coroutineName.name : null;
    }

    @Override
    public ElementContext.ElementKey<?> getKey() {
        return Key;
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

    @Override
    public String toString() {
        return "CoroutineName(" + name + ')';
    }
}
