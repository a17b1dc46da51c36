package ralritro;

import kotlin.Unit;

public interface EventChannel<T> extends Emitter<T>, Collector2<T> {
    @Override
    Object emit(T value, Continuation2<? super Unit> continuation);
}
