package ralritro;

import bolts.Task;

/* Continuations are callbacks that will be called after a task is
 * completed.
 */
public interface TaskContinuation<TTaskResult, TContinuationResult> extends bolts.Continuation<TTaskResult, TContinuationResult> {
  // Continue when a task is completed.
  TContinuationResult onContinue(Task<TTaskResult> task) throws Exception;

  // The same callback under bolts' name, so a TaskContinuation can be passed to Task.continueWith/onSuccess.
  @Override
  default TContinuationResult then(Task<TTaskResult> task) throws Exception {
    return onContinue(task);
  }
}
