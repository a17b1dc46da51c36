package ralritro;

import kotlin.Unit;

public final class CoroutineUtilsKt3 {

   public static void startCoroutineCancellable(BinaryFunction function, Object receiver, Continuation2 completion, UnaryFunction onCancellation, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineCancellable(function, receiver, completion, onCancellation);
   }

   public static final <R, T> void startCoroutineCancellable(BinaryFunction<? super R, ? super Continuation2<? super T>, ? extends Object> function, R receiver, Continuation2<? super T> completion, UnaryFunction<? super Throwable, Unit> onCancellation) {
      try {
         Continuation2 intercepted = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(function, receiver, completion));
         ResultValue.Companion companion = ResultValue.COMPANION;
         Unit unit = Unit.INSTANCE;
         ResultValue.wrap(unit);
         DispatchedContinuations.resumeCancellableWith(intercepted, unit, onCancellation);
      } catch (Throwable e) {
         ResultValue.Companion companion = ResultValue.COMPANION;
         Object failure = ResultFailures.createFailure(e);
         ResultValue.wrap(failure);
         completion.resumeWith(failure);
      }
   }

   public static final void resumeNow(Continuation2<? super Unit> completion, Continuation2<?> fatalCompletion) {
      try {
         Continuation2 intercepted = CoroutineIntrinsics.intercepted(completion);
         ResultValue.Companion companion = ResultValue.COMPANION;
         Unit unit = Unit.INSTANCE;
         ResultValue.wrap(unit);
         DispatchedContinuations.resumeCancellableWith(intercepted, unit, null, 2, null);
      } catch (Throwable e) {
         ResultValue.Companion companion = ResultValue.COMPANION;
         Object failure = ResultFailures.createFailure(e);
         ResultValue.wrap(failure);
         fatalCompletion.resumeWith(failure);
      }
   }
}
