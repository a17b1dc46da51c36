package ralritro;

public class SchedulerConfig {
    public int intervalMs;
    public int batchSize;
    public int maxRetries;
    public int queueLimit;
    public int timeoutMs;
    public int threadCount;
}
