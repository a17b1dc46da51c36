package ralritro;

public abstract class ResumeContinuation extends ContinuationImpl {
    public final ElementContext _context;
    public transient Continuation2<Object> intercepted;

    public ResumeContinuation(Continuation2<Object> completion, ElementContext context) {
        super(completion);
        this._context = context;
    }

    public ResumeContinuation(Continuation2<Object> completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public ElementContext getContext() {
        ElementContext coroutineContext = this._context;
        ObjectUtils.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation2<Object> intercepted() {
        Continuation2<Object> cont = this.intercepted;
        if (cont == null) {
            ContextKeyType contextKeyType = (ContextKeyType)this.getContext().get(ContextKeyType.Key);
            if (contextKeyType == null || (cont = contextKeyType.interceptContinuation((Continuation2<Object>)this)) == null) {

                cont = this;
            }

            this.intercepted = cont;
        }

        return cont;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2<Object> it = this.intercepted;
        if (it != null && it != this) {
            ElementContext.ContextElement element = this.getContext().get(ContextKeyType.Key);
            ObjectUtils.checkNotNull(element);
            ((ContextKeyType) element).releaseInterceptedContinuation(it);
        }

        this.intercepted = (Continuation2) UninterceptedMarker.INSTANCE;
    }

}
