package ralritro;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class TaskResult<V> {
    @Nullable
    public final V value;
    @Nullable
    public final Throwable error;

    public TaskResult(V value) {
        this.value = value;
        this.error = null;
    }

    public TaskResult(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Nullable
    public V getValue() {
        return value;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskResult)) return false;
        TaskResult<?> that = (TaskResult<?>) o;
        if (getValue() != null && getValue().equals(that.getValue())) return true;
        if (getError() == null || that.getError() == null) return false;
        if (getError().toString().equals(that.getError().toString())) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                getValue(), getError()
        });
    }
}
