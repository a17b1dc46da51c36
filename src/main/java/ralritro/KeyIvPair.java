package ralritro;

/* A crash report built for storage (ResourceCache.buildDefaultArchive): key is the report text LogRotator writes to its log file. */
public class KeyIvPair {
    public final String key;

    public KeyIvPair(String key) {
        this.key = key;
    }
}
