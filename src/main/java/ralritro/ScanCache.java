package ralritro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Scans the cache rules of each package on the primary volume (JunkScanner, new cache):
 * junk files (JunkClean) go to junkEntries; the finds of the messaging apps (SocialApps) that
 * JunkScanner hands on as categories of their own (24-27, AppClean) go to appEntries.
 */
public class ScanCache {

    public static class CacheEntry {
        public long size;
        public List<AppItem> items = new ArrayList<>();
    }

    public interface EntryFactory<E extends CacheEntry> {
        E create();
    }

    public final HashMap<String, CacheEntry> junkEntries = new HashMap<>();
    public final HashMap<String, CacheEntry> appEntries = new HashMap<>();

    public static class InstanceHolder {
        public static final ScanCache INSTANCE = new ScanCache();
    }

    public static ScanCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized void scan(List<String> packages, HashMap<String, List<CleanRule>> itemsByPkg, RubbishScanner.BatchCallback callback, boolean useNewCache) {
        scanInto(packages, itemsByPkg, callback, junkEntries, appEntries, CacheEntry::new);
    }

    /** Entries were copied into the scan result by JunkScanner: drop them for the next scan. */
    public synchronized void save() {
        junkEntries.clear();
        appEntries.clear();
    }

    public static <E extends CacheEntry> void scanInto(List<String> packages, HashMap<String, List<CleanRule>> itemsByPkg, RubbishScanner.BatchCallback callback, HashMap<String, E> junk, HashMap<String, E> apps, EntryFactory<E> factory) {
        junk.clear();
        apps.clear();
        StorageVolumes.VolumeInfo volume = StorageVolumes.getPrimaryVolume(AppFacade.getContext());
        if (volume == null) {
            return;
        }
        for (String pkg : packages) {
            List<CleanRule> rules = itemsByPkg.get(pkg);
            if (rules == null || rules.isEmpty()) {
                continue;
            }
            if (callback != null) {
                callback.report(pkg, 0L, 0, null, 0);
            }
            LinkedBlockingQueue<CleanRule> queue = new LinkedBlockingQueue<>(rules);
            CleanRule rule;
            while ((rule = queue.poll()) != null) {
                AppItem item = CleanRule.scan(AppFacade.getContext(), rule, volume, callback, queue);
                if (item == null || item.totalSize <= 0L) {
                    continue;
                }
                // A rule's find is a cache path item (type 2 in JunkNode.fromResult) under the package's entry.
                item.depth = 2;
                // The rule's kind (cleanPro) is the item's order: RubbishScanner.fillResult groups an app's finds by it.
                item.order = rule.cleanPro;
                HashMap<String, E> target = SocialApps.socialAppPackages.contains(pkg) ? apps : junk;
                E entry = target.get(pkg);
                if (entry == null) {
                    entry = factory.create();
                    target.put(pkg, entry);
                }
                entry.items.add(item);
                entry.size += item.totalSize;
            }
        }
    }
}
