/*
 * Defines an interceptor element that an ElementContext stores under the shared Key2 key, with
 * helper lookups that also accept AbstractContextKey keys. InterceptorDefaults.get returns the
 * interceptor when the key matches it and null otherwise. minusKey returns the empty context on a
 * match and the unchanged context otherwise.
 */
package ralritro;

public interface ContextKeyType extends ElementContext.ContextElement {
    Key2 Key = Key2.INSTANCE;

    <T> Continuation2<T> interceptContinuation(Continuation2<? super T> continuation);

    void releaseInterceptedContinuation(Continuation2<?> continuation);

    final class Key2 implements ElementContext.ElementKey<ContextKeyType> {
        public static final Key2 INSTANCE = new Key2();
    }

    final class InterceptorDefaults {

        public static <E extends ElementContext.ContextElement> E get(ContextKeyType context, ElementContext.ElementKey<E> key) {
            // A plain key matches only when it is the same object as Key. An AbstractContextKey
            // must accept this element's key and also cast it successfully.
            if (!(key instanceof AbstractContextKey)) {
                return ContextKeyType.Key == key ? (E) context : null;
            }
            AbstractContextKey elementKey = (AbstractContextKey) key;
            if (!elementKey.isApplicable(context.getKey())) {
                return null;
            }
            ElementContext.ContextElement e = elementKey.tryCast(context);
            if (e instanceof ElementContext.ContextElement) {
                return (E) e;
            }
            return null;
        }

        public static ElementContext minusKey(ContextKeyType context, ElementContext.ElementKey<?> key) {
            if (!(key instanceof AbstractContextKey)) {
                return ContextKeyType.Key == key ? EmptyContext2.INSTANCE : context;
            }
            AbstractContextKey element = (AbstractContextKey) key;
            return (element.isApplicable(context.getKey()) && element.tryCast(context) != null) ? EmptyContext2.INSTANCE : context;
        }
    }

}
