package ralritro;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's list helpers (kotlin.collections.CollectionsKt) as the Java callers call them. */
public final class ListCopier {
    private ListCopier() {
    }

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return list == null ? null : CollectionsKt.getOrNull(list, index);
    }

    public static <T> List<T> copyOf(List<? extends T> list) {
        return new ArrayList<>(list);
    }

    // The default-argument bridge of joinToString: each mask bit sets its argument to the default
    // (", ", "", "", -1, "...", no transform).
    public static <T> String joinToString(List<? extends T> list, CharSequence separator, CharSequence prefix,
                                          CharSequence postfix, int limit, CharSequence truncated,
                                          Function1<? super T, ? extends CharSequence> transform, int mask, Object marker) {
        return CollectionsKt.joinToString(list,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
