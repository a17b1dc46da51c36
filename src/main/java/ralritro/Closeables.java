/*
 * Closes a resource after a block has run. A close failure is attached to the block's own
 * exception as suppressed rather than replacing it, and checked exceptions are rethrown without
 * being declared.
 */
package ralritro;

import java.io.Closeable;

public final class Closeables {
  public static final void closeFinally(Closeable $this$closeFinally, Throwable cause) {
    try {
      if ($this$closeFinally == null) return;
      if (cause == null) {
        $this$closeFinally.close();
        return;
      }

      try {
        $this$closeFinally.close();
      } catch (Throwable e) {
        ExceptionUtils.addSuppressedIfDifferent(cause, e);
      }

    } catch(Throwable t) {
      throw rethrowUnchecked(t);
    }

  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable $this$rethrowUnchecked) throws T {
    throw (T) $this$rethrowUnchecked;
  }
}
