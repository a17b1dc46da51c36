package ralritro;

import java.util.ArrayList;
import java.util.List;

/**
 * The paths of the junk items handed over for deletion, in the order they were handed over.
 */
public class CleanupLog {
    public static CleanupLog instance;

    public final List<String> paths = new ArrayList<>();

    public static synchronized CleanupLog getInstance() {
        if (instance == null) {
            instance = new CleanupLog();
        }
        return instance;
    }

    public synchronized void record(List<JunkNode> batch) {
        if (batch == null) {
            return;
        }
        for (JunkNode node : batch) {
            if (node != null && node.filePath != null) {
                paths.add(node.filePath);
            }
        }
    }
}
