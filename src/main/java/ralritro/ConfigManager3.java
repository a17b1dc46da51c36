package ralritro;

import java.util.List;

/**
 * Settings of the junk scan engine: the remote-config source registered at start, the rule query
 * address and the cache and clean intervals.
 */
public class ConfigManager3 {

    /** What the app tells the engine about itself and its remote config. */
    public interface DeviceInfoSource {
        boolean isAvailable();

        String getAppId();

        void onResult(Object obj, boolean success);

        void onReset();

        int getFailureLimit();

        int getRetryCount(long retryCount);

        void onEvent(long time, List<String> list);

        void onData(Object obj);

        String readAsset(String path);

        String getDescPath();

        String getDescription();

        String getInfoPath();

        boolean isRemoteDisabled();

        long getCacheDuration();

        long getRefreshInterval();
    }

    public static final long DEFAULT_CACHE_TIMEOUT = 5 * 60 * 1000L;
    public static final long DEFAULT_CLEAN_INTERVAL = 10 * 60 * 1000L;
    public static final long DEFAULT_MORE_CLEAN_INTERVAL = 24 * 60 * 60 * 1000L;

    public static ConfigManager3 instance;

    public DeviceInfoSource source;
    public long limit = -1L;

    public static synchronized ConfigManager3 getInstance() {
        if (instance == null) {
            instance = new ConfigManager3();
        }
        return instance;
    }

    public static void register(DeviceInfoSource source) {
        getInstance().source = source;
    }

    public String getToken() {
        return source == null ? null : source.getAppId();
    }

    /** Whether a product (app) is registered whose remote config may be used. */
    public boolean getProductId() {
        return source != null && source.isAvailable();
    }

    public String getQueryUrl() {
        if (source == null || source.isRemoteDisabled()) {
            return null;
        }
        return source.getInfoPath();
    }

    /** How long a finished scan result may be reused. */
    public long getCacheTimeout() {
        if (source != null && source.getCacheDuration() > 0) {
            return source.getCacheDuration();
        }
        return DEFAULT_CACHE_TIMEOUT;
    }

    public long getCleanInterval() {
        return DEFAULT_CLEAN_INTERVAL;
    }

    public long getMoreCleanInterval() {
        return DEFAULT_MORE_CLEAN_INTERVAL;
    }

    /** How deep the file index walks below a volume root (remote "fiml", 2 by default). */
    public int getMaxDepth() {
        return source != null ? source.getFailureLimit() : 2;
    }

    /** The free space the last system-cache clean asked for. */
    public void setLimit(long limit) {
        this.limit = limit;
    }
}
