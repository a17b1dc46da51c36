package ralritro;

import kotlin.Unit;

/**
 * A context element that runs coroutine work (kotlinx's CoroutineDispatcher with Delay): dispatch
 * runs a block in the given context, scheduleResumeAfterDelay resumes a continuation later.
 */
public interface CoroutineDispatcher {
    void dispatch(ElementContext context, Runnable block);

    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation);
}
