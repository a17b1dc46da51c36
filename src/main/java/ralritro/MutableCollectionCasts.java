package ralritro;

import java.util.Collection;

/** Kotlin's asMutableCollection cast: the collection itself, to be changed in place. */
public final class MutableCollectionCasts {
    private MutableCollectionCasts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Collection<T> asMutableCollection(Collection<?> collection) {
        return (Collection<T>) collection;
    }
}
