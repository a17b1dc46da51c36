/*
 * Ties a Future to a continuation by registering a CancelFutureOnCancel wrapping it as the
 * continuation's cancellation handler.
 */
package ralritro;

import java.util.concurrent.Future;

public final class FutureUtils {
   public static final void bindFuture(CancellableContinuation<?> continuation, Future<?> future) {
      continuation.invokeOnCancellation(new CancelFutureOnCancel(future));
   }
}
