package ralritro;

import java.util.Iterator;

public class SequenceUtilsKt extends SequenceUtilsBase {
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return constrainOnce(new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        });
    }

    public static final <T> Sequence<T> emptySequence() {
        return EmptySequence.INSTANCE;
    }

    public static final <T> Sequence<T> constrainOnce(Sequence<? extends T> sequence) {
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : (Sequence<T>) sequence;
    }

    public static final <T> Sequence<T> generateSequence(T seed, Callback1<? super T, ? extends T> nextFunction) {
        // 以固定的初始值作为序列的第一个元素
        final class SeedSupplier extends Lambda<T> implements ResultSupplier<T> {
            @Override
            public final T invoke() {
                return seed;
            }

            public SeedSupplier() {
                super(0);
            }
        }
        return seed == null ? EmptySequence.INSTANCE : new GeneratorSequence<>(new SeedSupplier(), nextFunction);
    }
}
