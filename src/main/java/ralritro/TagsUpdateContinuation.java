package ralritro;

import bolts.Task;

public final class TagsUpdateContinuation<TTaskResult, TContinuationResult> implements TaskContinuation<Void, Object> {

    public static final TagsUpdateContinuation INSTANCE = new TagsUpdateContinuation<>();

    @Override
    public final Object onContinue(Task<Void> task) {
        BroadcastHub.dispatchEvent(SyncTrigger.USER_TAGS_UPDATED);
        return null;
    }
}
