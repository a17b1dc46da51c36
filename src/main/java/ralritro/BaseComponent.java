package ralritro;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.Unit;

public class BaseComponent {
    public static final <T> Iterator<T> buildIterator(BiFunction<? super SequenceScope<? super T>, ? super Continuation2<? super Unit>, ? extends Object> block) {
        SequenceBuilder<T> iterator = new SequenceBuilder<T>();
        iterator.setNextStep(CoroutineIntrinsics.createCoroutineUnintercepted(block, iterator, iterator));
        return iterator;
    }

    public static final <T> Sequence<T> buildSequence(final BiFunction<? super SequenceScope<? super T>, ? super Continuation2<? super Unit>, ? extends Object> block) {
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return BaseComponent.buildIterator(block);
            }
        };
    }

}
