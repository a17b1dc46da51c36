package ralritro;

/** A job made with CoroutineJobKt.newChildJob, one that no coroutine body completes (kotlinx's CompletableJob). */
public interface ChildJobHandle extends ChannelOptions {
}
