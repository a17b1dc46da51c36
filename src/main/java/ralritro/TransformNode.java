/*
 * Acts as a typed element key that turns a ContextElement into an E through a supplied function
 * and remembers a base key. Chained nodes collapse to the outermost base, so matches() accepts
 * either the node itself or that base key.
 */
package ralritro;

public abstract class TransformNode<B extends ElementContext.ContextElement, E extends B>
    implements ElementContext.ElementKey<E> {
    public final UnaryFunction<ElementContext.ContextElement, E> function;
    public final ElementContext.ElementKey<?> parentKey;

    public TransformNode(ElementContext.ElementKey<B> parent, UnaryFunction<? super ElementContext.ContextElement, ? extends E> block) {
        // The raw double cast stores the wildcard-typed function under the exact field type; no
        // check happens at runtime.
        this.function = (UnaryFunction<ElementContext.ContextElement, E>) (UnaryFunction) block;
        ElementContext.ElementKey<?> key = parent;
        // Flattens chains: if A is built on base key K and B on A, then B's parentKey is K, not A.
        if (parent instanceof TransformNode) {
            TransformNode node = (TransformNode) parent;
            key = node.parentKey;
        }
        this.parentKey = key;
    }

    public final E transform(ElementContext.ContextElement element) {
        return function.invoke(element);
    }

    public final boolean matches(ElementContext.ElementKey<?> key) {
        if (key == this) {
            return true;
        } else {
            // Compares by identity, so only the very same base key instance matches.
            return parentKey == key;
        }
    }
}
