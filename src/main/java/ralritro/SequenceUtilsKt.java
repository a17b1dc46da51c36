package ralritro;

import java.util.Iterator;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SequenceUtilsKt {
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return constrainOnce(new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        });
    }

    public static final <T> Sequence<T> emptySequence() {
        return SequencesKt.emptySequence();
    }

    public static final <T> Sequence<T> constrainOnce(Sequence<? extends T> sequence) {
        return SequencesKt.constrainOnce((Sequence<T>) sequence);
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
        return seed == null ? SequencesKt.<T>emptySequence() : SequencesKt.generateSequence(new SeedSupplier(), nextFunction::invoke);
    }
}
