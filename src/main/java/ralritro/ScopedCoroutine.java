package ralritro;

import kotlin.Unit;

public final class ScopedCoroutine extends AbstractCoroutine {

    public final Continuation2<Unit> result;

    public ScopedCoroutine(ElementContext parentContext,
                           BiFunction<? super AdapterCoroutineScope, ? super Continuation2<? super Unit>, ? extends Object> fixedBlock) {
        super(parentContext, false);
        result = CoroutineIntrinsics.createCoroutineUnintercepted(fixedBlock, this, this);
    }

    @Override
    public void onStart() {
        CoroutineStartKt.startCoroutineCancellable(result, this);
    }
}
