package ralritro;

/** The shared empty array of continuations to resume. */
public final class EmptyArrays {
    public static final Continuation2[] EMPTY_ARRAY = new Continuation2[0];

    private EmptyArrays() {
    }
}
