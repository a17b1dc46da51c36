package ralritro;

/**
 * The context element that handles a coroutine's uncaught exception (kotlinx's
 * CoroutineExceptionHandler), found in a context under the single shared Key.
 */
public interface CoroutineExceptionHandler extends ElementContext.ContextElement {
    HandlerKey Key = HandlerKey.INSTANCE;

    void handleException(ElementContext context, Throwable exception);

    final class HandlerKey implements ElementContext.ElementKey<CoroutineExceptionHandler> {
        public static final HandlerKey INSTANCE = new HandlerKey();

        private HandlerKey() {
        }
    }
}
