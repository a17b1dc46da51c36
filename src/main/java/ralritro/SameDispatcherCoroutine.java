package ralritro;

/** withContext's coroutine when only non-dispatcher elements change (kotlinx's UndispatchedCoroutine): the block starts in place. */
public class SameDispatcherCoroutine extends DirectCoroutine {

    public SameDispatcherCoroutine(ElementContext context, Continuation2 uCont) {
        super(context, uCont);
    }
}
