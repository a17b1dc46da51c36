package ralritro;

import org.jetbrains.annotations.Nullable;

public class LazyValue<T, A> {
    public volatile T value;

    public UnaryFunction<? super A, ? extends T> initializer;

    public LazyValue(@Nullable UnaryFunction<? super A, ? extends T> initializer) {
        this.initializer = initializer;
    }

    public final T getValue(A arg) {
        T v1;
        T v = this.value;
        if (v != null) {
            v1 = v;
        } else {
            synchronized (this) {
                v1 = this.value;
                if (v1 == null) {
                    UnaryFunction<? super A, ? extends T> local = this.initializer;
                    ObjectUtils.checkNotNull(local);

                    v1 = local.invoke(arg);

                    this.value = v1;
                    this.initializer = null;
                }
            }


        }
        return v1;
    }
}
