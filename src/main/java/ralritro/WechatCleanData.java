package ralritro;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The WeChat junk the last scan found (the home scan's result of scene 1016,
 * CleanHomeFragment.cleanResult, found by the WeChat clean rules of CleanRule): its root nodes, of which the page lists the kinds 1 and 136 apart,
 * and the cache, which is every other root node.
 */
public class WechatCleanData {
    public static final int SCENE = 1016;
    public final RubbishScanner.ScanResult2 result;

    public WechatCleanData() {
        this(CleanHomeFragment.cleanResult);
    }

    public WechatCleanData(RubbishScanner.ScanResult2 result) {
        this.result = result;
    }

    public List<JunkNode> getRootNodes() {
        return result == null || result.groups == null ? new ArrayList<JunkNode>() : result.groups;
    }

    public long getTotalSize() {
        long total = 0;
        for (JunkNode node : getRootNodes()) {
            total += node.size;
        }
        return total;
    }

    public static boolean isCache(JunkNode node) {
        return node.priority != 1 && node.priority != 136;
    }

    public long getCacheSize() {
        long size = 0;
        for (JunkNode node : getRootNodes()) {
            if (isCache(node)) {
                size += node.size;
            }
        }
        return size;
    }

    /** Deletes the cache nodes' files (CleanupScheduler) and takes them out of the result. */
    public void clearAll() {
        List<JunkNode> cache = new ArrayList<>();
        for (Iterator<JunkNode> it = getRootNodes().iterator(); it.hasNext(); ) {
            JunkNode node = it.next();
            if (isCache(node)) {
                cache.addAll(node.subItems); // its files, as WechatCleanActivity.cleanGroup hands a row's on
                result.cleanSize -= node.size;
                it.remove();
            }
        }
        if (!cache.isEmpty()) {
            CleanupScheduler.enqueue(AppFacade.getContext(), cache);
            CleanupScheduler.startCleanup(AppFacade.getContext());
        }
    }
}
