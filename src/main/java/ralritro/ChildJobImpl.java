package ralritro;

import java.util.concurrent.CancellationException;

/**
 * A plain job with no block of its own (kotlinx's JobImpl), made as the job of a context or as a
 * child of parent: active until it is cancelled.
 */
public class ChildJobImpl extends AbstractCoroutine implements ChildJobHandle {

    public ChildJobImpl(ChannelOptions parent) {
        super(parent == null ? EmptyContext2.INSTANCE : parent, true);
    }

    /**
     * A child of this job failed with cause: a plain job fails with it too (kotlinx's childCancelled);
     * a child's cancellation is no failure. True when the job took the cause.
     */
    public boolean isRecoverable(Throwable cause) {
        if (!(cause instanceof CancellationException)) {
            resumeWith(FailureWrapper.createFailure(cause));
        }
        return true;
    }
}
