package ralritro;

import kotlin.Unit;

public final class CoroutineUtilsKt3 {

   public static void startCoroutineCancellable(BiFunction function, Object receiver, Continuation2 completion, UnaryFunction onCancellation, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineCancellable(function, receiver, completion, onCancellation);
   }

   public static final <R, T> void startCoroutineCancellable(BiFunction<? super R, ? super Continuation2<? super T>, ? extends Object> function, R receiver, Continuation2<? super T> completion, UnaryFunction<? super Throwable, Unit> onCancellation) {
      try {
         Continuation2 intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function, receiver, completion));
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.COMPANION;
         Unit unit = Unit.INSTANCE;
         CoroutineSingletons2.wrap(unit);
         DispatchedContinuations.resumeCancellableWith(intercepted, unit, onCancellation);
      } catch (Throwable e) {
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.COMPANION;
         Object failure = FailureWrapper.createFailure(e);
         CoroutineSingletons2.wrap(failure);
         completion.resumeWith(failure);
      }
   }

   public static final void resumeNow(Continuation2<? super Unit> completion, Continuation2<?> fatalCompletion) {
      try {
         Continuation2 intercepted = CoroutineIntrinsics.intercepted(completion);
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.COMPANION;
         Unit unit = Unit.INSTANCE;
         CoroutineSingletons2.wrap(unit);
         DispatchedContinuations.resumeCancellableWith(intercepted, unit, null, 2, null);
      } catch (Throwable e) {
         CoroutineSingletons2.Companion companion = CoroutineSingletons2.COMPANION;
         Object failure = FailureWrapper.createFailure(e);
         CoroutineSingletons2.wrap(failure);
         fatalCompletion.resumeWith(failure);
      }
   }
}
