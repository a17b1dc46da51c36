package ralritro;

public interface ValueCallback<T> extends Emitter<T> {
}
