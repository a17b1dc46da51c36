package ralritro;

/** How a coroutine builder starts its coroutine (kotlinx's CoroutineStart). */
public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }

    /** Starts block with receiver as a coroutine that completes completion, as this mode says (kotlinx's CoroutineStart.invoke). */
    public final <R, T> void start(BiFunction block, R receiver, Continuation2<? super T> completion) {
        switch (this) {
            case DEFAULT:
            case ATOMIC:
                CoroutineStartKt.startCoroutineCancellable(block, receiver, completion, null, 4, null);
                break;
            case UNDISPATCHED:
                Object value;
                try {
                    value = block.invoke(receiver, completion);
                } catch (Throwable e) {
                    value = FailureWrapper.createFailure(e);
                }
                if (value != CoroutineState.COROUTINE_SUSPENDED) {
                    completion.resumeWith(value);
                }
                break;
            case LAZY:
                break;
        }
    }
}
