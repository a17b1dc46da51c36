package ralritro;

public interface ValueProvider<T> {
    T getValue();
}
