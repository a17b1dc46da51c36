package ralritro;

public final class ResumeCancelHandler extends CancellationNode {
    public final CancellableContinuation2<?> continuation;

    public ResumeCancelHandler(CancellableContinuation2<?> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onCancelled(Throwable th) {
        this.continuation.cancelByParent(this.continuation.getCancellationCause(this.getOwner()));
    }
}
