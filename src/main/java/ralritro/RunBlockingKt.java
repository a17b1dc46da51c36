package ralritro;

public final class RunBlockingKt {
   public static Object runBlocking$default(ElementContext context, BiFunction block, int mask, Object unused) throws InterruptedException {
      if ((mask & 1) != 0) {
         context = EmptyContext2.INSTANCE;
      }

      return CoroutineUtilsKt.runBlocking(context, block);
   }

   public static final <T> T runBlocking(ElementContext context, BiFunction<? super AdapterCoroutineScope, ? super Continuation2<? super T>, ? extends Object> block) throws InterruptedException {
      Thread currentThread = Thread.currentThread();
      ContextKeyType interceptor = context.get(ContextKeyType.Key);
      AdapterContextScope eventLoop;
      ElementContext newContext;
      if (interceptor == null) {
         eventLoop = EventLoopProvider.INSTANCE.createEventLoop();
         newContext = CoroutineContextsKt.newCoroutineContext(GlobalScope.INSTANCE, context.plus(eventLoop));
      } else {
         AdapterContextScope candidate = interceptor instanceof AdapterContextScope ? (AdapterContextScope) interceptor : null;
         // reuse the interceptor only when it is an event loop that may run here
         eventLoop = candidate != null && candidate.isEventLoopDispatcher() ? candidate : null;
         if (eventLoop == null) {
            eventLoop = EventLoopProvider.INSTANCE.currentEventLoop();
         }
         newContext = CoroutineContextsKt.newCoroutineContext(GlobalScope.INSTANCE, context);
      }

      ContextScopeImpl coroutine = new ContextScopeImpl<>(newContext, currentThread, eventLoop);
      coroutine.start(StartMode.DEFAULT, coroutine, block);
      return (T) coroutine.awaitResult();
   }
}
