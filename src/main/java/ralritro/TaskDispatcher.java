package ralritro;

/**
 * A coroutine dispatcher (kotlinx's CoroutineDispatcher): the context's continuation interceptor.
 * An intercepted continuation is resumed by handing the resumption to dispatch().
 */
public abstract class TaskDispatcher extends CoroutineBase implements ContextKeyType {

    public abstract void dispatch(ElementContext context, Runnable block);

    @Override
    public ElementContext.ElementKey<?> getKey() {
        return ContextKeyType.Key;
    }

    @Override
    public <E extends ElementContext.ContextElement> E get(ElementContext.ElementKey<E> key) {
        return ContextKeyType.InterceptorDefaults.get(this, key);
    }

    @Override
    public ElementContext minusKey(ElementContext.ElementKey<?> key) {
        return ContextKeyType.InterceptorDefaults.minusKey(this, key);
    }

    @Override
    public <T> Continuation2<T> interceptContinuation(final Continuation2<? super T> continuation) {
        return new Continuation2<T>() {
            @Override
            public ElementContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(final Object result) {
                dispatch(continuation.getContext(), new Runnable() {
                    @Override
                    public void run() {
                        continuation.resumeWith(result);
                    }
                });
            }
        };
    }

    @Override
    public void releaseInterceptedContinuation(Continuation2<?> continuation) {
    }
}
