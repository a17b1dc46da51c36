package dalvora;

import kotlin.jvm.internal.Lambda;
import ralritro.ResultSupplier;
import kotlin.Unit;

public final class CallbackLambda extends Lambda implements ResultSupplier {
   public final ResultSupplier<Unit> callback;

   @Override
   public Object invoke() {
      this.invokeBody();
      return Unit.INSTANCE;
   }

   public final void invokeBody() {
      this.callback.invoke();
   }

   public CallbackLambda(ResultSupplier<Unit> callback) {
      super(0);
      this.callback = callback;
   }
}
