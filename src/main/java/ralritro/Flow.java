package ralritro;

import kotlin.Unit;

public interface Flow<T> {
  Object collect(Collector<? super T> collector, Continuation2<? super Unit> continuation);
}
