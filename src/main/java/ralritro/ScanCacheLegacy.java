package ralritro;

import java.util.HashMap;
import java.util.List;

/**
 * The older cache scan (JunkScanner without the new cache): same rule walk as ScanCache, own entries.
 */
public class ScanCacheLegacy {

    public static class LegacyCacheEntry extends ScanCache.CacheEntry {
    }

    public final HashMap<String, LegacyCacheEntry> junkEntries = new HashMap<>();
    public final HashMap<String, LegacyCacheEntry> appEntries = new HashMap<>();

    public static class InstanceHolder {
        public static final ScanCacheLegacy INSTANCE = new ScanCacheLegacy();
    }

    public static ScanCacheLegacy getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void scan(List<String> packages, HashMap<String, List<CleanRule>> itemsByPkg, RubbishScanner.BatchCallback callback, boolean useNewCache) {
        ScanCache.scanInto(packages, itemsByPkg, callback, junkEntries, appEntries, LegacyCacheEntry::new);
    }

    /** Entries were copied into the scan result by JunkScanner: drop them for the next scan. */
    public synchronized void save() {
        junkEntries.clear();
        appEntries.clear();
    }
}
