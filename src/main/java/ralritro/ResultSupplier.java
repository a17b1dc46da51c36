package ralritro;

public interface ResultSupplier<R> extends Function<R>, kotlin.jvm.functions.Function0<R> {
    R invoke();
}
