package ralritro;

import kotlin.Unit;

public final class ContinuationResumer2 extends CompletionHandlerNode {
    public final Continuation2<Unit> continuation;

    public ContinuationResumer2(Continuation2<? super Unit> continuation) {
        this.continuation = (Continuation2<Unit>) continuation;
    }

    @Override
    public Object invoke(Object cause) {
        this.handle((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public void handle(Throwable cause) {
        Continuation2<Unit> continuation = this.continuation;
        Unit unit = Unit.INSTANCE;
        Logger.Companion companion = Logger.Companion;
        Logger.create(unit);
        continuation.resumeWith(unit);
    }
}
