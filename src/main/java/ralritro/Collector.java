package ralritro;

import kotlin.Unit;

/** Receives the values of a flow (kotlinx's FlowCollector); emit may suspend. */
public interface Collector<T> {
    Object emit(T value, Continuation2<? super Unit> continuation);
}
