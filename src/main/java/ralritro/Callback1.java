package ralritro;

/** A one-argument callback: the same as {@link UnaryFunction} (Kotlin's Function1) under another name. */
public interface Callback1<P, R> extends UnaryFunction<P, R> {
}
