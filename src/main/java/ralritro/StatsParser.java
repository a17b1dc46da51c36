package ralritro;

import android.content.pm.PackageStats;
import android.text.TextUtils;

/**
 * Reads the cache size of one package from a legacy PackageStats answer.
 */
public class StatsParser {

    public static class StatsResult {
        public String packageName;
        public long size;
    }

    /** Internal and external cache together; null for an answer without a package. */
    public static StatsResult parse(PackageStats stats) {
        if (stats == null || TextUtils.isEmpty(stats.packageName)) {
            return null;
        }
        StatsResult result = new StatsResult();
        result.packageName = stats.packageName;
        result.size = stats.cacheSize + stats.externalCacheSize;
        return result;
    }
}
