package ralritro;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* The running file downloads of FileTaskProcessor, by target path, and the thread they run on. */
public final class TaskManager {
    public static final Object LOCK = new Object();
    public static final Companion Companion = new Companion();

    public final HashMap<String, FileDownloadTask> tasks = new HashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final class Companion {
        private TaskManager instance;

        public synchronized TaskManager getInstance() {
            if (instance == null) {
                instance = new TaskManager();
            }
            return instance;
        }
    }
}
