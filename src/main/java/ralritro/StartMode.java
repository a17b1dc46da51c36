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
}
