package dalvora;

import ralritro.FunctionBase;
import ralritro.ResultSupplier;
import ralritro.Unit;

public final class NoOpAction extends FunctionBase implements ResultSupplier {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public Object invoke() {
      this.invokeBody();
      return Unit.INSTANCE;
   }

   public NoOpAction() {
      super(0);
   }

   public final void invokeBody() {
   }
}
