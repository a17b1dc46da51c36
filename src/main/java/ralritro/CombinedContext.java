package ralritro;

import java.io.Serializable;

/**
 * A context of two or more elements (Kotlin's CombinedContext): the context on the left and one
 * element on the right; lookups start at the right.
 */
public final class CombinedContext implements ElementContext, Serializable {
    public final ElementContext left;
    public final ElementContext.ContextElement element;

    public CombinedContext(ElementContext left, ElementContext.ContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends ContextElement> E get(ElementKey<E> key) {
        CombinedContext cur = this;
        while (true) {
            E e = cur.element.get(key);
            if (e != null) {
                return e;
            }
            ElementContext next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, BiFunction<? super R, ? super ContextElement, ? extends R> operation) {
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public ElementContext minusKey(ElementKey<?> key) {
        if (this.element.get(key) != null) {
            return this.left;
        }
        ElementContext newLeft = this.left.minusKey(key);
        if (newLeft == this.left) {
            return this;
        }
        if (newLeft == EmptyContext2.INSTANCE) {
            return this.element;
        }
        return new CombinedContext(newLeft, this.element);
    }

    @Override
    public ElementContext plus(ElementContext context) {
        return ElementContext.ContextUtils.plus(this, context);
    }

    private int size() {
        int size = 2;
        CombinedContext cur = this;
        while (cur.left instanceof CombinedContext) {
            cur = (CombinedContext) cur.left;
            size++;
        }
        return size;
    }

    private boolean contains(ElementContext.ContextElement e) {
        return java.util.Objects.equals(get(e.getKey()), e);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedContext)) {
            return false;
        }
        CombinedContext o = (CombinedContext) other;
        if (o.size() != size()) {
            return false;
        }
        CombinedContext cur = this;
        while (true) {
            if (!o.contains(cur.element)) {
                return false;
            }
            ElementContext next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return o.contains((ElementContext.ContextElement) next);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + fold("", new BiFunction<String, ContextElement, String>() {
            @Override
            public String invoke(String acc, ContextElement element) {
                return acc.isEmpty() ? element.toString() : acc + ", " + element;
            }
        }) + "]";
    }
}
