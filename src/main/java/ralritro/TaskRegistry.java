/*
 * Shared registry of AppItem collections, with one concurrent queue per task state and concurrent
 * maps of per-key integer counters and of item lists by group id. Its fields are public and
 * mutable, so other threads may read and change them directly. The registry itself does not move
 * items between queues.
 */
package ralritro;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskRegistry {
    /**
     * ConcurrentLinkedQueue is non-blocking and allows threads to add and poll at the same time,
     * but it rejects null elements.
     */
    public ConcurrentLinkedQueue<AppItem> pendingTasks = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AppItem> runningTasks = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AppItem> finishedTasks = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AppItem> failedTasks = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AppItem> skippedTasks = new ConcurrentLinkedQueue<>();

    public ConcurrentLinkedQueue<AppItem> retryTasks = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AppItem> cancelledTasks = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AppItem> scheduledTasks = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AppItem> waitingTasks = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AppItem> deferredTasks = new ConcurrentLinkedQueue<>();

    public ConcurrentLinkedQueue<AppItem> idleTasks = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<AppItem> expiredTasks = new ConcurrentLinkedQueue<>();

    /**
     * ConcurrentHashMap rejects null keys and values. A read followed by a put is not atomic, so
     * updating a count needs merge or compute.
     */
    public ConcurrentHashMap<String, Integer> taskCounters = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Integer> taskRetries = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Integer> taskProgress = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, Integer> taskErrorCodes = new ConcurrentHashMap<>();

    /**
     * The map makes only lookups and replacements of whole lists concurrent; changes made inside a
     * list get no protection from it.
     */
    public ConcurrentHashMap<Long, List<AppItem>> tasksByGroupId = new ConcurrentHashMap<>();
}
