package ralritro;

/**
 * Makes the analytics records of the junk pages.
 */
public class ReporterFactory {
    public static final String TAG = "junk";
    public static ReporterFactory instance;

    public static synchronized ReporterFactory getInstance() {
        if (instance == null) {
            instance = new ReporterFactory();
        }
        return instance;
    }

    public TaskRecord newTaskRecord() {
        return new TaskRecord(TAG, 0, false, true);
    }
}
