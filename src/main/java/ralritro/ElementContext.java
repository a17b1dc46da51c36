package ralritro;

public interface ElementContext {
    interface ElementKey<E extends ContextElement> {
    }

    interface ContextElement extends ElementContext {
        final class ElementOps {

            public static ElementContext plus(ContextElement contextElement, ElementContext context) {
                return ContextUtils.plus(contextElement, context);
            }

            public static ElementContext minusKey(ContextElement contextElement, ElementKey<?> key) {
                return ObjectUtils.equal(contextElement.getKey(), key) ? EmptyContext2.INSTANCE : contextElement;
            }

            public static <E extends ContextElement> E get(ContextElement contextElement, ElementKey<E> key) {
                if (!ObjectUtils.equal(contextElement.getKey(), key)) {
                    return null;
                }
                return (E) contextElement;
            }

            public static <R> R fold(ContextElement contextElement, R initial, BiFunction<? super R, ? super ContextElement, ? extends R> operation) {
                return operation.invoke(initial, contextElement);
            }
        }

        @Override
        <E extends ContextElement> E get(ElementKey<E> key);

        ElementKey<?> getKey();
    }

    public static final class ContextUtils {
        public static ElementContext plus(ElementContext leftElementContext, ElementContext rightElementContext) {
            return rightElementContext != EmptyContext2.INSTANCE ? rightElementContext.fold(leftElementContext, ContextCombiner.INSTANCE) : leftElementContext;
        }
    }

    <E extends ContextElement> E get(ElementKey<E> key);

    ElementContext minusKey(ElementKey<?> key);

    ElementContext plus(ElementContext context);

    <R> R fold(R initial, BiFunction<? super R, ? super ContextElement, ? extends R> operation);
}
