package ralritro;

import kotlin.Unit;

/*
 * Passes uncaught errors to handleCoroutineException and reports them as handled.
 * */
public class ErrorHandlingObserver extends ScopedCoroutine2<Unit> {

    public ErrorHandlingObserver(ElementContext context, boolean interceptContinuationIfCancellable) {
        super(context, true, interceptContinuationIfCancellable);
    }

    @Override
    public boolean onError(Throwable e) {
        CoroutineExceptionsKt.handleCoroutineException(getContext(), e);
        return true;
    }

}
