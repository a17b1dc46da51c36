package ralritro;

public interface ArityFunction<R> extends Function<R> {
    int getArity();
}
