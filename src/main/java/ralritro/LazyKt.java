package ralritro;

/**
 * Kotlin's lazy(): a value made by the initializer on the first getValue, then kept. Every mode
 * runs the initializer at most once (under a lock), which also satisfies NONE and PUBLICATION.
 */
public final class LazyKt {
    private LazyKt() {
    }

    public static <T> ValueProvider<T> lazy(ResultSupplier<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }

    public static <T> ValueProvider<T> lazy(LazyMode mode, ResultSupplier<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer);
    }

    private static final class SynchronizedLazy<T> implements ValueProvider<T> {
        private static final Object UNSET = new Object();
        private ResultSupplier<? extends T> initializer;
        private volatile Object value = UNSET;

        SynchronizedLazy(ResultSupplier<? extends T> initializer) {
            this.initializer = initializer;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T getValue() {
            Object v = this.value;
            if (v == UNSET) {
                synchronized (this) {
                    v = this.value;
                    if (v == UNSET) {
                        v = this.initializer.invoke();
                        this.value = v;
                        this.initializer = null;
                    }
                }
            }
            return (T) v;
        }

        @Override
        public String toString() {
            return this.value != UNSET ? String.valueOf(this.value) : "Lazy value not initialized yet.";
        }
    }
}
