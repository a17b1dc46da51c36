package ralritro;

import android.os.CountDownTimer;
import kotlin.Unit;

public final class TickTimer extends CountDownTimer {
   public final UnaryFunction<Long, Unit> tickAction;
   public final ResultSupplier<Unit> finishAction;

   /**
    * @param millisInFuture the number of millis in the future from the call
    *   to {@link #start()} until the countdown is done and {@link #onFinish()}
    *   is called.
    * @param countDownInterval the interval along the way to receive
    *   {@link #onTick(long)} callbacks.
    * @param tickAction invoke per [countDownInterval] ms.
    * @param finishAction invoke after [millisInFuture] ms.
    */
   public TickTimer(
      long millisInFuture,
      long countDownInterval,
      UnaryFunction<? super Long, Unit> tickAction,
      ResultSupplier<Unit> finishAction
   ) {
      super(millisInFuture, countDownInterval);
      this.tickAction = (UnaryFunction<Long, Unit>) tickAction;
      this.finishAction = finishAction;
   }

   @Override
   public void onFinish() {
      if (this.finishAction != null) this.finishAction.invoke();
   }

   @Override
   public void onTick(long millisUntilFinished) {
      long seconds = (millisUntilFinished % (1000 * 60)) / 1000;
      if (this.tickAction != null) this.tickAction.invoke(seconds);
   }
}
