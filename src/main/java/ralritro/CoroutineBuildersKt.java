package ralritro;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineBuildersKt {
    public static ChannelOptions launch$default(AdapterCoroutineScope adapterCoroutineScope, ElementContext ElementContext, StartMode coroutineStart, BiFunction biFunction, int MAX_COUNT, Object obj) {
        if ((MAX_COUNT & 1) != 0) {
            ElementContext = EmptyContext2.INSTANCE;
        }
        if ((MAX_COUNT & 2) != 0) {
            coroutineStart = StartMode.DEFAULT;
        }
        return CoroutineUtilsKt.launch(adapterCoroutineScope, ElementContext, coroutineStart, biFunction);
    }

    public static final ChannelOptions launch(AdapterCoroutineScope scope, ElementContext ElementContext, StartMode coroutineStart, BiFunction<? super AdapterCoroutineScope, ? super Continuation2<? super Unit>, ? extends Object> biFunction) {
        ElementContext newContext = CoroutineContextsKt.newCoroutineContext(scope, ElementContext);
        AbstractCoroutine standaloneCoroutine = coroutineStart.isLazy() ? new ScopedCoroutine(newContext, biFunction) : new ActiveCoroutine(newContext, true);
        standaloneCoroutine.start(coroutineStart, standaloneCoroutine, biFunction);
        return standaloneCoroutine;
    }

    public static final <T> Object withContext(ElementContext ElementContext, BiFunction<? super AdapterCoroutineScope, ? super Continuation2<? super T>, ? extends Object> biFunction, Continuation2<? super T> continuation) {
        Object result;
        ElementContext context = continuation.getContext();
        ElementContext newContext = context.plus(ElementContext);
        CoroutineChecker.checkContext(newContext);
        if (newContext == context) {
            DirectCoroutine directCoroutine = new DirectCoroutine(newContext, continuation);
            result = UndispatchedStarter.startUndispatched(directCoroutine, directCoroutine, biFunction);
        } else if (Intrinsics.areEqual(newContext.get(ContextKeyType.Key), context.get(ContextKeyType.Key))) {
            SameDispatcherCoroutine sameDispatcherCoroutine = new SameDispatcherCoroutine(newContext, continuation);
            Object updateThreadContext = ThreadContextUtils.updateThreadContext(newContext, null);
            try {
                Object startUndispatched = UndispatchedStarter.startUndispatched(sameDispatcherCoroutine, sameDispatcherCoroutine, biFunction);
                result = startUndispatched;
            } finally {
                ThreadContextUtils.restoreThreadContext(newContext, updateThreadContext);
            }
        } else {
            DispatchingCoroutine dispatchingCoroutine = new DispatchingCoroutine(newContext, continuation);
            CoroutineStartKt.startCoroutineCancellable(biFunction, dispatchingCoroutine, dispatchingCoroutine, null, 4, null);
            result = dispatchingCoroutine.getResult();
        }
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            FlowCastKt.ignoreFlow(continuation);
        }
        return result;
    }
}
