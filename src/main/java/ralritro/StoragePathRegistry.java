package ralritro;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The storage roots found so far (ExternalStorage records the primary one it resolves). */
public class StoragePathRegistry {
    public static final Set<String> paths = new CopyOnWriteArraySet<>();

    public static void recordStoragePath(String path) {
        paths.add(path);
    }
}
