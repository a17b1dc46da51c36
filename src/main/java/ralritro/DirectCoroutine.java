package ralritro;

/** The coroutine of withContext (kotlinx's ScopeCoroutine): its result resumes the caller's continuation through the caller's dispatcher. */
public class DirectCoroutine extends AbstractCoroutine {
    public final Continuation2 uCont;

    public DirectCoroutine(ElementContext context, Continuation2 uCont) {
        super(context, true);
        this.uCont = uCont;
    }

    @Override
    public void afterCompletion(Object result) {
        CoroutineIntrinsics.intercepted(uCont).resumeWith(result);
    }
}
