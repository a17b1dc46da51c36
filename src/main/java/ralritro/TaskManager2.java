package ralritro;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The automatic tasks' history: adds a run (in the background) and answers the summaries and lists
 * the auto task screens show. Types: 1 clean, 2 antivirus, 3 speed-up, 4 cool-down.
 */
public final class TaskManager2 {
    public static final int TYPE_JUNK = 1;
    public static final int TYPE_THREAT = 2;
    public static final int TYPE_MEMORY = 3;
    public static final int TYPE_COOLER = 4;
    private static final int LIST_LIMIT = 100;

    private static final TaskManager2 INSTANCE = new TaskManager2();
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    private TaskManager2() {
    }

    public static TaskManager2 getInstance() {
        return INSTANCE;
    }

    private AutoTaskDao dao() {
        Context context = AppFacade.getContext();
        return AutoTaskDatabase.getInstance(context).autoTaskDao();
    }

    /** Stores a task run; the time stamp is set now when the task has none. */
    public void addTask(final AutoTaskEntity task) {
        if (task == null) return;
        if (task.timeStamp <= 0L) {
            task.timeStamp = System.currentTimeMillis();
        }
        writer.execute(() -> dao().insert(task));
    }

    /** Bytes cleaned by all automatic clean runs. */
    public long totalSize() {
        return dao().getTotalSizeType1();
    }

    public long getJunkSize() {
        return totalSize();
    }

    public long threatCount() {
        return dao().countByType(TYPE_THREAT);
    }

    public long memoryCount() {
        return dao().countByType(TYPE_MEMORY);
    }

    /** The battery temperature (degrees Celsius) recorded by the last cool-down run, 0 if none. */
    public int coolerTemp() {
        List<AutoTaskEntity> last = dao().getLatestType4Tasks(1);
        if (last == null || last.isEmpty() || last.get(0).extra == null) return 0;
        try {
            return Integer.parseInt(last.get(0).extra);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public List<AutoTaskEntity> junkItems() {
        return dao().getLatestType1Tasks(LIST_LIMIT);
    }

    public List<AutoTaskEntity> threatItems() {
        return dao().getLatestType2Tasks(LIST_LIMIT);
    }

    public List<AutoTaskEntity> memoryItems() {
        return dao().getLatestType3Tasks(LIST_LIMIT);
    }

    public List<AutoTaskEntity> coolerItems() {
        return dao().getLatestType4Tasks(LIST_LIMIT);
    }
}
