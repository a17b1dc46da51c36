package ralritro;

public final class DefaultQueue extends LockFreeQueue<ScheduledTask> {
    public DefaultQueue() {
        super(false);
    }
}
