package ralritro;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A value holder observers can collect: a kotlinx MutableStateFlow seen from Java (asFlow()).
 */
public class MutableValue<T> {
    private final MutableStateFlow<T> flow;

    public MutableValue(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public T getValue() {
        return flow.getValue();
    }

    public void setValue(T value) {
        flow.setValue(value);
    }

    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    public MutableStateFlow<T> asFlow() {
        return flow;
    }
}
