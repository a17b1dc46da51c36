package ralritro;

import bolts.Task;

/* Continuations are callbacks that will be called after a task is
 * completed.
 */
public interface TaskContinuation<TTaskResult, TContinuationResult> {
  // Continue when a task is completed.
  TContinuationResult onContinue(Task<TTaskResult> task) throws Exception;
}
