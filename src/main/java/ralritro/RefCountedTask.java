package ralritro;

public abstract class RefCountedTask extends TaskDispatcher {

    public long useCount;

    public TaskQueue<Task3<?>> pendingTasks;

    public boolean closing;

    public static void incrementUseCount(RefCountedTask task, boolean simple, int i, Object x) {
        if (x!= null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: incrementUseCount");
        }
        if ((i & 1) != 0) {
            simple = false;
        }
        task.incrementUseCount(simple);
    }

    public boolean isBlocked() {
        return false;
    }

    public void shutdown() {
    }

    public long getPendingDelay() {
        if (pendingTasks == null) return Long.MAX_VALUE;
        if(pendingTasks.isEmpty()) {
            return Long.MAX_VALUE;
        }
        return 0;
    }

    public final void addPendingTask(Task3<?> task) {
        if (pendingTasks == null) pendingTasks = new TaskQueue<>();
        pendingTasks.addLast(task);
    }

    public final boolean isReleased() {
        return useCount >= getUseWeight(true);
    }

    public long getDelay() {
        if (runNextTask()) {
            return 0;
        }
        return Long.MAX_VALUE;
    }

    public final boolean isQueueEmpty() {
        return pendingTasks == null || pendingTasks.isEmpty();
    }

    public final boolean runNextTask() {
        if (pendingTasks == null) {
            return false;
        }

        Task3<?> task = pendingTasks.removeFirstOrNull();
        if (task == null) {
            return false;
        }

        task.run();
        return true;
    }

    public final void incrementUseCount(boolean canAccessPublicAbi) {
        useCount     += getUseWeight(canAccessPublicAbi);
        if (!canAccessPublicAbi) {
            closing = true;
        }
    }

    public static void decrementUseCount(RefCountedTask task, boolean simple, int i, Object x) {
        if (x!=null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: decrementUseCount");
        }
        if ((i & 1) != 0) {
            simple = false;
        }
        task.decrementUseCount(simple);
    }

    public final void decrementUseCount(boolean canAccessPublicAbi) {
        useCount     -= getUseWeight(canAccessPublicAbi);
        if (useCount > 0) return;

        if (DebugMode.isEnabled()) {
            boolean isZero = useCount == 0;
            if (!isZero) throw new AssertionError();
        }

        if (closing) {
            shutdown();
        }
    }

    // weighted uses are counted in the upper 32 bits
    public final long getUseWeight(boolean canAccessPublicAbi) {
        return canAccessPublicAbi ? 4294967296L : 1L;
    }

}
