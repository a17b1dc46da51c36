package ralritro;

public interface Predicate<T> {
    boolean call(T entity);
}
