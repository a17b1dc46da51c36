package ralritro;

import kotlin.Unit;

/*
 * Facade over the coroutine builder helpers.
 */
public final class CoroutineUtilsKt {
	public static final <T> Object withContext(ElementContext coroutineContext,
			BiFunction<? super AdapterCoroutineScope, ? super Continuation2<? super T>, ? extends Object> biFunction,
			Continuation2<? super T> continuation) {
		return CoroutineBuildersKt.withContext(coroutineContext, biFunction, continuation);
	}

	public static final <T> T runBlocking(ElementContext coroutineContext,
			BiFunction<? super AdapterCoroutineScope, ? super Continuation2<? super T>, ? extends Object> biFunction)
			throws InterruptedException {
		return RunBlockingKt.runBlocking(coroutineContext, biFunction);
	}

	public static Object runBlocking$default(ElementContext coroutineContext, BiFunction biFunction, int mask, Object handler)
			throws InterruptedException {
		return RunBlockingKt.runBlocking$default(coroutineContext, biFunction, mask, handler);
	}

    public static final ChannelOptions launch(AdapterCoroutineScope adapterCoroutineScope, ElementContext coroutineContext, StartMode start, BiFunction<? super AdapterCoroutineScope, ? super Continuation2<? super Unit>, ? extends Object> biFunction) {
        return CoroutineBuildersKt.launch(adapterCoroutineScope, coroutineContext, start, biFunction);
	}

    public static ChannelOptions launch$default(AdapterCoroutineScope adapterCoroutineScope, ElementContext coroutineContext, StartMode start, BiFunction biFunction, int mask, Object handler) {
        return CoroutineBuildersKt.launch$default(adapterCoroutineScope, coroutineContext, start, biFunction, mask, handler);
	}
}
