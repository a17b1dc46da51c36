package ralritro;

public final class RunBlockingKt {
   public static Object runBlocking(ElementContext context, FoldOperation block, int mask, Object unused) throws InterruptedException {
      if ((mask & 1) != 0) {
         context = EmptyContext2.INSTANCE;
      }

      return CoroutineUtilsKt.runBlocking(context, block);
   }

   public static final <T> T runBlocking(ElementContext context, FoldOperation<? super AdapterCoroutineScope, ? super Continuation2<? super T>, ? extends Object> block) throws InterruptedException {
      Thread currentThread = Thread.currentThread();
      ContextKeyType interceptor = context.get(ContextKeyType.INSTANCE);
      AdapterContextScope eventLoop;
      ElementContext newContext;
      if (interceptor == null) {
         eventLoop = EventLoopProvider.INSTANCE.createEventLoop();
         newContext = CoroutineFactory.createContext(CoroutineDefaults.DEFAULT, context.plus(eventLoop));
      } else {
         AdapterContextScope candidate = interceptor instanceof AdapterContextScope ? (AdapterContextScope) interceptor : null;
         // reuse the interceptor only when it is an event loop that may run here
         eventLoop = candidate != null && candidate.isEventLoopDispatcher() ? candidate : null;
         if (eventLoop == null) {
            eventLoop = EventLoopProvider.INSTANCE.currentEventLoop();
         }
         newContext = CoroutineFactory.createContext(CoroutineDefaults.DEFAULT, context);
      }

      ContextScopeImpl coroutine = new ContextScopeImpl<>(newContext, currentThread, eventLoop);
      coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
      return (T) coroutine.awaitResult();
   }
}
