/*
 * Helpers that attach cancellation handlers to a cancel-aware continuation, and that get a
 * cancellable continuation for a given continuation. Both disposeOnCancellation overloads wrap the
 * handle or node in a handler object and register it through invokeOnCancellation.
 * getOrCreateCancellable uses a claimed reusable instance before it allocates a new one.
 */
package ralritro;

public final class ContinuationUtilsKt {

  public static final void disposeOnCancellation(CancelAwareContinuation<?> $this$disposeOnCancellation, DisposeHandle handle) {
    DisposeOnCancellation wrapper = new DisposeOnCancellation(handle);
    $this$disposeOnCancellation.invokeOnCancellation(wrapper);
  }

  public static final void disposeOnCancellation(CancelAwareContinuation<?> $this$disposeOnCancellation, RemovableNode handle) {
    RemoveNodeOnCancellation wrapper = new RemoveNodeOnCancellation(handle);
    $this$disposeOnCancellation.invokeOnCancellation(wrapper);
  }

  // Reuses a claimed reusable continuation when possible, otherwise creates a new one.
  public static final <T> CancellableContinuation2<T> getOrCreateCancellable(Continuation2<? super T> $this$getOrCreateCancellable) {
    if (!($this$getOrCreateCancellable instanceof ReusableContinuation)) {
      return new CancellableContinuation2<>($this$getOrCreateCancellable, 1);
    } else {
      CancellableContinuation2 reusable = ((ReusableContinuation) $this$getOrCreateCancellable).claimReusableContinuation();
      // A claimed instance that reports it is not reusable is dropped, so the caller gets a fresh
      // continuation instead.
      if (reusable == null || !reusable.isReusable()) {
        reusable = null;
      }

      // A fresh continuation for a reusable delegate is built with 2 as its second argument, where
      // a plain delegate gets 1.
      return reusable == null ? new CancellableContinuation2<>($this$getOrCreateCancellable, 2) : reusable;
    }
  }
}
