package ralritro;

/**
 * An app whose files the clean-up step found: its package and the path of its data.
 */
public class CleanEntry {
    public final String packageName;
    public final String path;

    public CleanEntry(String packageName, String path) {
        this.packageName = packageName;
        this.path = path;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return path;
    }
}
