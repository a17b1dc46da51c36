package ralritro;

public abstract class ScheduledTask implements Runnable {
    public long submissionTime;
    public TaskContext context;

    public ScheduledTask(long submTime, TaskContext taskContext) {
        this.submissionTime = submTime;
        this.context = taskContext;
    }

    public ScheduledTask() {
        this(0L, TaskContexts.DEFAULT);
    }
}
