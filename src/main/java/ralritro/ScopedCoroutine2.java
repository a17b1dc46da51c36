package ralritro;

public abstract class ScopedCoroutine2<T> extends BufferedChannel implements ChannelOptions, Continuation2<T>, AdapterCoroutineScope {
    public final ElementContext parentContext;

    public ScopedCoroutine2(ElementContext elementContext, boolean active, boolean whenError) {
        super(whenError);
        if (active) {
            initParentJob((ChannelOptions) elementContext.get(ChannelOptions.Key));
        }
        this.parentContext = elementContext.plus(this);
    }

    @Override
    public final void handleException(Throwable th) {
        CoroutineExceptionsKt.handleCoroutineException(this.parentContext, th);
    }

    @Override
    public final ElementContext getContext() {
        return this.parentContext;
    }

    @Override
    public ElementContext getCoroutineContext() {
        return this.parentContext;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public String nameString() {
        return ObjectUtils.concat(Strings.simpleClassNameOf((Object) this), " was cancelled");
    }

    @Override
    public final void onCompleted(Object obj) {
        if (obj instanceof ClosedWrapper) {
            ClosedWrapper closedWrapper = (ClosedWrapper) obj;
            onCancelled(closedWrapper.cause, closedWrapper.isHandled());
            return;
        }
        onSuccess((T) obj);
    }

    public final <R> void startCoroutine(StartMode coroutineStart, R r, BiFunction<? super R, ? super Continuation2<? super T>, ? extends Object> block) {
        coroutineStart.start(block, r, this);
    }

    public void onSuccess(T t) {
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    @Override
    public final void resumeWith(Object result) {
        Object state = makeCompleting(CompletionStateKt.toStateWithHandler(result, null, 1, null));
        if (state != CoroutineSingletons3.PENDING) {
            afterResume(state);
        }
    }

    public void afterResume(Object state) {
        afterCompletion(state);
    }

    @Override
    public String describeName() {
        String coroutineIDString = CoroutineName.getName(this.parentContext);
        if (coroutineIDString == null) {
            return super.describeName();
        }
        return "\"" + coroutineIDString + "\":" + super.describeName();
    }
}
