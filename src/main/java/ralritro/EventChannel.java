package ralritro;

import kotlin.Unit;

public interface EventChannel<T> extends Emitter<T>, Collector<T> {
    @Override
    Object emit(T value, Continuation2<? super Unit> continuation);
}
