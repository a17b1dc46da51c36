/*
 * Starts a coroutine from a two-argument function by creating it unintercepted for the receiver
 * and completion, passing it through interception, and resuming it with Unit so it begins running.
 */
package ralritro;

import kotlin.Unit;


public final class CoroutineUtilsKt2 {
    public static final <R, T> void startCoroutine(BiFunction<? super R, ? super Continuation2<? super T>, ?> $this$startCoroutine, final R receiver, Continuation2<? super T> completion) {
        Continuation2 intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted($this$startCoroutine, receiver, completion));
        CoroutineSingletons2.Companion companion = CoroutineSingletons2.INSTANCE;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons2.wrap(unit);

        intercepted.resumeWith(unit);

    }
}
