package ralritro;

import android.content.Context;
import android.os.Build;

import bolts.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class CleanupScheduler {
    public static List<CleanupListener> listeners = new ArrayList<>();
    public static boolean running = false;
    public static boolean lastResult = false;
    public static List<List<JunkNode>> pendingBatches = new ArrayList<>();
    public static HashMap<String, Long> timestamps = new HashMap<>();
    public static boolean enabled = true;

    public interface CleanupListener {
         void onCleanupFinished(boolean status);
    }
    public static List<List<JunkNode>>getPendingBatches() {
        return pendingBatches;
    }
    public static List<CleanupListener>getListeners() {
        return listeners;
    }
    public static Map<String, Long>getTimestamps() {
        synchronized (timestamps) {
            return new HashMap<>(timestamps);
        }
    }
    public static boolean getLastResult() {
        return lastResult;
    }
    public static boolean canSchedule() {
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }
        return enabled;
    }

    public static boolean setRunning(boolean run) {
        running = run;
        return run;
    }

    public static boolean setEnabled(boolean enable) {
        enabled = enable;
        return enable;
    }

    public static void enqueue(Context context, List<JunkNode> batch ) {
        if (batch == null) {
            return;
        }
        synchronized (pendingBatches) {
            pendingBatches.add(batch);
            CleanupLog.getInstance().record(batch);
        }
    }
    public static void refreshEnabledState(final Context context) {
        if (!canSchedule()) {
            return;
        }
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() {
                setEnabled(FileCacheStore.getInstance().isEnabled());
                return null;
            }
        });
    }
    public static void replaceTimestamps(Map<String, Long> times) {
        synchronized (timestamps) {
            timestamps.clear();
            if (times != null) {
                timestamps.putAll(times);
            }
        }
    }
    public static void startCleanup(final Context content) {
        if (running) {
            return;
        }
        setRunning(true);
        lastResult = false;
        Task.callInBackground(new Callable<Object>() {
            @Override
            public Object call() {
                while(true) {
                    List<JunkNode> remove = null;
                    boolean empty;
                    synchronized (getPendingBatches()) {
                        empty = getPendingBatches().isEmpty();
                        if (!empty) {
                            remove = getPendingBatches().remove(0);
                        }
                    }
                    if (empty) {
                        synchronized (getListeners()) {
                            for (CleanupScheduler.CleanupListener cleanupListener: getListeners()) {
                                cleanupListener.onCleanupFinished(getLastResult());
                            }
                            getListeners().clear();
                        }
                        setRunning(false);
                        return null;
                    }
                    if (remove == null) {
                        continue;
                    }
                    for (JunkNode junkNode: remove) {
                        junkNode.delete(content);
                        List<JunkNode.JunkDeletion> buildDeletions = junkNode.buildDeletions(content);
                        if (!(buildDeletions == null || buildDeletions.isEmpty())) {
                            TaskRunner.runDeletions(content, buildDeletions);
                        }
                        junkNode.notifyChanged();
                    }
                }
            }
        });
    }

    public static class TaskRunner {
        public static Executor executor;

        static {
            Runtime.getRuntime().availableProcessors();
            executor = null;
        }

        public static void runDeletions(final Context context, final List<JunkNode.JunkDeletion> deletions) {
            synchronized (TaskRunner.class) {
                if (executor == null) {
                    executor = BackgroundExecutors.executor;
                }
            }
            for (final JunkNode.JunkDeletion junkDeletion : deletions) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        junkDeletion.delete(context);
                    }
                });
            }
        }
    }


}
