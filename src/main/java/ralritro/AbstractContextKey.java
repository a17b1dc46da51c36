package ralritro;

/**
 * A context key that also stands for the elements of a subtype (Kotlin's
 * AbstractCoroutineContextKey): it applies to its own key and to the base key it was made from,
 * and tryCast gives the element when it is of the subtype.
 */
public abstract class AbstractContextKey<B extends ElementContext.ContextElement, E extends B>
        implements ElementContext.ElementKey<E> {
    private final UnaryFunction<ElementContext.ContextElement, E> safeCast;
    private final ElementContext.ElementKey<?> topmostKey;

    public AbstractContextKey(ElementContext.ElementKey<B> baseKey,
            UnaryFunction<ElementContext.ContextElement, E> safeCast) {
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof AbstractContextKey
                ? ((AbstractContextKey<?, ?>) baseKey).topmostKey : baseKey;
    }

    public final boolean isApplicable(ElementContext.ElementKey<?> key) {
        return key == this || this.topmostKey == key;
    }

    public final E tryCast(ElementContext.ContextElement element) {
        return this.safeCast.invoke(element);
    }
}
