package ralritro;

import kotlin.Unit;

/** Takes values one at a time (a flow collector's emit); may suspend. */
public interface Emitter<T> {
    Object emit(T value, Continuation2<? super Unit> continuation);
}
