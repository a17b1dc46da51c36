/*
 * Base for tasks that write one request into a shared FlatBufferBuilder after passing several
 * gates. execute checks, in order, the service flags, an optional precondition, and a stored
 * last-run value against the version. It then builds via buildRequest or buildWithFallback,
 * reports timings, and sets succeeded. saveCache records the current time under getCacheKey only
 * after such a run, and clearCache removes that key. The TTL and the version come lazily from
 * subclass policies and are kept in fields.
 */
package ralritro;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.flatbuffers.FlatBufferBuilder;

public abstract class SyncTask {
    /**
     * Zero means not yet computed; getCachedTtl fills it.
     */
    public long cachedTtl;
    /**
     * A negative value means not yet computed; getVersion fills it.
     */
    public long cachedVersion = -1;
    public final Context context;
    public final DeviceInfoCollector dataSource;
    public final ConfigStore2 store;
    /**
     * Written by execute and read by saveCache.
     */
    public boolean succeeded;

    public SyncTask(Context context, DeviceInfoCollector dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        this.store = dataSource.getStorage();
    }

    public ConfigStore2 getStore() {
        return store;
    }

    public Context getContext() {
        return context;
    }

    public abstract int buildRequest(FlatBufferBuilder builder);

    public abstract ConfigProvider2.Category2 getRemotePolicy();

    public abstract String getCacheName();

    public abstract ConfigProvider2.Category2 getLocalPolicy();

    public ConfigProvider2.Category getPrecondition() {
        return null;
    }

    public abstract int getTaskType();

    public int getRetryDelay() {
        return 0;
    }

    public int getFlags() {
        return 0;
    }

    public boolean isCacheAllowed() {
        return true;
    }

    /**
     * A null remote policy yields Integer.MAX_VALUE, which execute treats as needing no refresh. A
     * policy value of 0 leaves the field at 0, so it is recomputed on every call.
     */
    public final long getCachedTtl() {
        if (cachedTtl == 0) {
            ConfigProvider2.Category2 categoryL1 = getRemotePolicy();
            if (categoryL1 != null) {
                cachedTtl = categoryL1.getValueInMillis();
            } else {
                cachedTtl = Integer.MAX_VALUE;
            }
        }
        return cachedTtl;
    }

    /**
     * A null local policy yields Integer.MAX_VALUE, which turns off the last-run check in execute.
     */
    public final long getVersion() {
        if (cachedVersion < 0) {
            ConfigProvider2.Category2 categoryLv2 = getLocalPolicy();
            if (categoryLv2 != null) {
                cachedVersion = categoryLv2.getValueInMillis();
            } else {
                cachedVersion = Integer.MAX_VALUE;
            }
        }
        return cachedVersion;
    }

    public DeviceInfoCollector getDataSource() {
        return dataSource;
    }

    // Key under which the time of the last successful run is stored.
    public final String getCacheKey() {
        // A null or empty cache name yields a null key, which disables the last-run check,
        // saveCache and clearCache.
        String cacheName = getCacheName();
        if (TextUtils.isEmpty(cacheName)) {
            return null;
        }
        return cacheName + "_l_u_t";
    }

    public int buildWithFallback(FlatBufferBuilder builder) {
        return buildRequest(builder);
    }

    public final int execute(FlatBufferBuilder builder) {
        int offset = 0;
        // Reset first, so a run rejected by a gate leaves saveCache with nothing to store.
        succeeded = false;
        long timestamp = SystemClock.elapsedRealtime();
        StringBuilder timeline = new StringBuilder();
        int flags = getFlags();
        // Flags of zero or less skip the service check entirely.
        if (flags > 0) {
            boolean cacheable = isCacheAllowed();
            ServiceCore service = ServiceCore.getInstance();
            if (!service.getFlag(flags, cacheable)) {
                return 0;
            }
        }
        // The timeline holds elapsed milliseconds since the start, taken after each stage and
        // joined by underscores, e.g. "0_0_1_1_12".
        timeline.append(SystemClock.elapsedRealtime() - timestamp).append('_');
        ConfigProvider2.Category condition = getPrecondition();
        if (condition != null && !condition.getValue()) {
            return 0;
        }
        timeline.append(SystemClock.elapsedRealtime() - timestamp).append('_');
        long version = getVersion();
        if (version != Integer.MAX_VALUE) {
            String cacheKey = getCacheKey();
            // The run is skipped unless FlatStrings.isSameVersion accepts the version together
            // with the last-run time stored under the cache key.
            if (!TextUtils.isEmpty(cacheKey) && !FlatStrings.isSameVersion(version, PrefsStore.getLong(context, cacheKey))) {
                return 0;
            }
        }
        timeline.append(SystemClock.elapsedRealtime() - timestamp).append('_');
        long refreshInterval = dataSource.getCacheDuration();
        long ttl = getCachedTtl();
        // For example, a ttl of 3600000 with a cache duration of 600000 selects buildWithFallback.
        // Equal values or a MAX_VALUE ttl select buildRequest.
        boolean needRefresh = ttl != Integer.MAX_VALUE && ttl != refreshInterval;
        timeline.append(SystemClock.elapsedRealtime() - timestamp).append('_');
        try {
            long start = SystemClock.elapsedRealtime();

            if (needRefresh) {
                offset = buildWithFallback(builder);
            } else {
                offset = buildRequest(builder);
            }

            long end = SystemClock.elapsedRealtime();
            EventReporter.reportWithId(ServiceCore.getInstance(), "ds_" + getTaskType(), end - start);
        } catch (Throwable ex) {
            // Any Throwable from building is reported and swallowed, and offset keeps its earlier
            // value of 0.
            EventReporter.reportException(ex);
        }
        // The retry delay is handed to the data source only when a table was actually written.
        if (offset != 0) {
            int retryDelay = getRetryDelay();
            if (retryDelay > 0) {
                getDataSource().loadStateIds(retryDelay);
            }
        }

        timeline.append(SystemClock.elapsedRealtime() - timestamp);
        EventReporter.reportPlain(ServiceCore.getInstance(), "dstj_" + timeline.toString());

        // Reached whenever every gate passed, whatever offset building produced.
        succeeded = true;
        return offset;
    }

    /**
     * Stores wall-clock time, which a later execute compares against the version.
     */
    public void saveCache(boolean immediate) {
        if (succeeded) {
            String cacheKey = getCacheKey();
            if (!TextUtils.isEmpty(cacheKey)) {
                PrefsStore.putLong(getContext(), cacheKey, System.currentTimeMillis());
            }
        }
    }

    /**
     * Uses the given context rather than the task's own.
     */
    public void clearCache(Context context) {
        String cacheKey = getCacheKey();
        if (!TextUtils.isEmpty(cacheKey)) {
            PrefsStore.removeKeys(context, new String[]{cacheKey});
        }
    }
}
