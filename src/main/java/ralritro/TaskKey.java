package ralritro;

/* Key of an entry in BroadcastHub.pendingTasks. */
public final class TaskKey {
}
