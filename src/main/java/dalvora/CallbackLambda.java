package dalvora;

import ralritro.FunctionBase;
import ralritro.ResultSupplier;
import ralritro.Unit;

public final class CallbackLambda extends FunctionBase implements ResultSupplier {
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
