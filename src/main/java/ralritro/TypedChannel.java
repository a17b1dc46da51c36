package ralritro;

public interface TypedChannel<T> extends Flow<T> {
}
