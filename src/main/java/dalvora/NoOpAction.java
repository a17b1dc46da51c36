package dalvora;

import kotlin.jvm.internal.Lambda;
import ralritro.ResultSupplier;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements ResultSupplier {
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
