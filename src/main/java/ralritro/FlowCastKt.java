package ralritro;

public final class FlowCastKt {
   public static final void cancelFlow(v92<?> $this$cancelFlow) {
   }

   public static final void ignoreFlow(v92<?> $this$ignoreFlow) {
   }

   public static final <T> v92<T> unsafeCast(v92<? super T> $this$unsafeCast) {
      return (v92<T>) $this$unsafeCast;
   }
}
