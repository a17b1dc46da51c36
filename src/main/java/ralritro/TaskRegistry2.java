/*
 * Process-wide singleton that queues download tasks in insertion order and promotes them into an
 * active set, capped by a limit read from RetryConfig on every promotion. Every method
 * synchronizes on the instance, so additions, removals and promotions never interleave. Removing a
 * task frees a slot and promotes at once, and notifyAll wakes threads waiting on this monitor once
 * nothing is pending or active.
 */
package ralritro;

import android.content.Context;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class TaskRegistry2 {

    public static final TaskRegistry2 instance = new TaskRegistry2();

    public static TaskRegistry2 getInstance() {
        return instance;
    }

    public final LinkedHashMap<Long, DownloadInfo> pending = new LinkedHashMap<>();
    public final LongSparseArray<DownloadInfo> active = new LongSparseArray<>();

    public synchronized boolean contains(long taskId) {
        // A task counts here whether it is still waiting or already running.
        return pending.containsKey(taskId) || active.indexOfKey(taskId) >= 0;
    }

    public synchronized void removeTask(long taskId, Context context) {
        active.remove(taskId);
        promotePending(context);

        // Waiters are woken only when both collections are empty, not after each removal.
        if (active.size() == 0 && pending.size() == 0) {
            notifyAll();
        }
    }

    public synchronized void refresh(Context context) {
        promotePending(context);
    }

    public synchronized void addTask(DownloadInfo i, Context context) {
        // Only the pending map is checked, so this guard does not look at tasks already moved to
        // active.
        if (pending.containsKey(i.id)) {
            return;
        }

        pending.put(i.id, i);
        promotePending(context);
    }

    // Moves pending tasks into the active set until the concurrency limit is reached.
    public final synchronized void promotePending(Context context) {
        Iterator<Long> ii = pending.keySet().iterator();
        // Keys are collected and removed after the loop because removing from the map while
        // iterating its keySet would throw ConcurrentModificationException.
        ArrayList<Long> ll = new ArrayList<>();

        // With a limit of 3 and one active task, the first two pending tasks in insertion order
        // are marked queued and moved.
        while (active.size() < RetryConfig.getMaxConcurrency(context) && ii.hasNext()) {
            Long ll1 = ii.next();
            pending.get(ll1).markQueued();
            ll.add(ll1);
            active.put(ll1, pending.get(ll1));
        }

        for (Long l1 : ll) {
            pending.remove(l1);
        }
    }

}
