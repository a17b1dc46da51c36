package ralritro;

public abstract class BaseCallback<T> implements ResultCallback5<T> {
}
