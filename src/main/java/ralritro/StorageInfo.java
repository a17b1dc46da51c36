package ralritro;

/** Sizes of one storage partition (StatFs of its path): total, used and free bytes. */
public final class StorageInfo {
    public final long totalBytes;
    public final long usedBytes;
    public final long freeBytes;
    public final String path;

    public StorageInfo(long totalBytes, long usedBytes, long freeBytes, String path) {
        this.totalBytes = totalBytes;
        this.usedBytes = usedBytes;
        this.freeBytes = freeBytes;
        this.path = path;
    }

    public final long getTotalBytes() {
        return totalBytes;
    }

    public final long getUsedBytes() {
        return usedBytes;
    }

    public final long getFreeBytes() {
        return freeBytes;
    }
}
