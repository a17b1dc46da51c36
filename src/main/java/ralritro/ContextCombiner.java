package ralritro;

import kotlin.jvm.internal.Lambda;

public final class ContextCombiner extends Lambda<ElementContext> implements BiFunction<ElementContext, ElementContext.ContextElement, ElementContext> {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    // Adds the element to the accumulated context, keeping the interceptor element last.
    @Override
    public final ElementContext invoke(ElementContext acc, ElementContext.ContextElement element) {
        ElementContext leftRemoved = acc.minusKey(element.getKey());
        if (leftRemoved == EmptyContext2.INSTANCE) {
            return element;
        }
        ElementContext.ElementKey<ContextKeyType> key = ContextKeyType.Key;
        ContextKeyType interceptor = leftRemoved.get(key);
        if (interceptor == null) {
            return new CombinedContext(leftRemoved, element);
        }
        ElementContext left = leftRemoved.minusKey(key);
        if (left == EmptyContext2.INSTANCE) {
            return new CombinedContext(element, interceptor);
        }
        return new CombinedContext(new CombinedContext(left, element), interceptor);
    }
}
