/*
 * A Kotlin Sequence that can also give a sequence from a start.
 */
package ralritro;

import kotlin.sequences.Sequence;

public interface PagedSource<T> extends Sequence<T> {
    Sequence<T> slice(int start);
}
