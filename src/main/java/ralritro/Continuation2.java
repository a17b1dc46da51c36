package ralritro;

/**
 * The rest of a suspended computation (Kotlin's Continuation under this package's name):
 * its context, and the call that resumes it with a value or a failure.
 */
public interface Continuation2<T> {
    ElementContext getContext();

    void resumeWith(Object result);
}
