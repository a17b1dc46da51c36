package ralritro;

public final class FlowCastKt {
   public static final void cancelFlow(Continuation2<?> $this$cancelFlow) {
   }

   public static final void ignoreFlow(Continuation2<?> $this$ignoreFlow) {
   }

   public static final <T> Continuation2<T> unsafeCast(Continuation2<? super T> $this$unsafeCast) {
      return (Continuation2<T>) $this$unsafeCast;
   }
}
