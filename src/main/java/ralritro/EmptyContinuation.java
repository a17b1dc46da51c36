/*
 * Shared continuation that ignores every result it is resumed with and reports
 * EmptyContext2.INSTANCE as its context.
 */
package ralritro;

public final class EmptyContinuation implements Continuation2<Object> {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    public static final ElementContext context = EmptyContext2.INSTANCE;

    @Override
    public void resumeWith(Object obj) {
    }

    @Override
    public ElementContext getContext() {
        return context;
    }
}
