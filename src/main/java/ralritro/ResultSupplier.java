package ralritro;

public interface ResultSupplier<R> extends Function<R> {
    R invoke();
}
