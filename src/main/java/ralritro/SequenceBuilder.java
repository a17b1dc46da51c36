package ralritro;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;

/**
 * The iterator over a sequence-building coroutine (Kotlin's SequenceBuilderIterator): hasNext runs
 * the coroutine until it yields a value or ends; next hands the yielded value out.
 */
public final class SequenceBuilder<T> extends SequenceScope<T> implements Iterator<T>, Continuation2<Unit> {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;

    private int state = NOT_READY;
    private T nextValue;
    private Continuation2<Unit> nextStep;

    public SequenceBuilder() {
    }

    public void setNextStep(Continuation2<Unit> step) {
        this.nextStep = step;
    }

    @Override
    public boolean hasNext() {
        while (true) {
            if (state == READY) {
                return true;
            }
            if (state == DONE) {
                return false;
            }
            Continuation2<Unit> step = nextStep;
            nextStep = null;
            if (step == null) {
                state = DONE;
                return false;
            }
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = NOT_READY;
        T value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public Object yield(T value, Continuation2<? super Unit> continuation) {
        nextValue = value;
        state = READY;
        nextStep = (Continuation2<Unit>) continuation;
        return CoroutineSingletons.getCoroutineSuspended();
    }

    // The coroutine ended (or failed: the failure is thrown to the caller of hasNext).
    @Override
    public void resumeWith(Object result) {
        FailureWrapper.throwOnFailure(result);
        state = DONE;
    }

    @Override
    public ElementContext getContext() {
        return EmptyContext2.INSTANCE;
    }
}
