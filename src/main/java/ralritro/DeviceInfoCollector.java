package ralritro;

import android.content.Context;
import android.os.Handler;
import android.util.SparseBooleanArray;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Base of the service module's collection modules (PackageMonitorModule ...), which
 * TaskEventHandler runs: a module is due when its interval (getCategory) has passed since its last
 * successful upload, stamped under getCacheKey() as SyncTask stamps its runs. Its sync steps
 * (SyncTask) read the module's config store, its interval, and the stored records of the module's
 * record types (getStateIds), read back through getPayload()/getConfig(); a step that put the
 * records of a type into its request marks the type (loadStateIds), and those records are dropped
 * once the upload succeeded. Config and records are the service's (ServiceCore), the same ones
 * TaskEventHandler is created with.
 */
public abstract class DeviceInfoCollector {
    /** Module type of PackageMonitorModule. */
    public static final int STATE_PENDING = 1;

    public final Context context;
    public final Handler handler;
    public final RecordStore.Payload payload = new RecordStore.Payload();
    public final SparseBooleanArray sentTypes = new SparseBooleanArray();
    public ModuleTask listener;

    /** handler: the module thread's handler (TaskEventHandler), which runs the module. */
    public DeviceInfoCollector(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /** The module's upload interval. */
    public abstract ConfigProvider2.Category2 getCategory();

    public abstract int getType();

    /** The finished report to upload, or null when there is nothing to send. */
    public abstract byte[] getPayloadBytes();

    public abstract String getCachePrefix();

    public abstract String getKeyName();

    /** Record types of the RecordStore that go out with this module's report. */
    public int[] getStateIds() {
        return new int[0];
    }

    public String resolveToken(ConfigStore2 configStore) {
        return null;
    }

    public Context getContext() {
        return context;
    }

    public ConfigStore2 getStorage() {
        return ServiceCore.getInstance().getService();
    }

    public long getCacheDuration() {
        return getCategory().getValueInMillis();
    }

    public String getCacheKey() {
        return getCachePrefix() + "_l_u_t";
    }

    public boolean needsUpdate() {
        return System.currentTimeMillis() - PrefsStore.getLong(context, getCacheKey()) >= getCacheDuration();
    }

    /** Marks the stored records of this type as sent with the request being built. */
    public void loadStateIds(int type) {
        synchronized (sentTypes) {
            sentTypes.put(type, true);
        }
    }

    /** The stored records of the module's record types, read once per run. */
    public RecordStore.Payload getPayload() {
        RecordStore store = ServiceCore.getInstance().getConfigStore();
        for (int type : getStateIds()) {
            payload.load(store, type);
        }
        return payload;
    }

    public RecordStore.Payload getConfig() {
        return getPayload();
    }

    public void setListener(ModuleTask task) {
        listener = task;
    }

    /** Stamps the upload time after a successful upload and tells the running task the outcome. */
    public void onCollectFinished(boolean success) {
        if (success) {
            PrefsStore.putLong(context, getCacheKey(), System.currentTimeMillis());
        }
        synchronized (sentTypes) {
            RecordStore store = ServiceCore.getInstance().getConfigStore();
            for (int i = 0; success && store != null && i < sentTypes.size(); i++) {
                store.clear(sentTypes.keyAt(i));
            }
            sentTypes.clear();
        }
        payload.clear();
        ModuleTask task = listener;
        listener = null;
        if (task != null) {
            task.onFinished(success);
        }
    }

    public void clearCache(Context context) {
        PrefsStore.removeKeys(context, getCacheKey());
    }

    /**
     * The report's storage info (MemoryStats): a vector of the longs total and available RAM, disk
     * total and free, external storage total and available, in bytes; -1 for what could not be read.
     */
    public int buildStorageInfo(FlatBufferBuilder builder) {
        MemoryStats stats = MemoryStats.readMemoryStats(context);
        long[] values = {stats.getTotalMemory(), stats.getAvailableMemory(), stats.getDiskTotal(), stats.getDiskFree(),
                stats.getExternalTotal(), stats.getExternalAvailable()};
        builder.startVector(8, values.length, 8);
        for (int i = values.length - 1; i >= 0; i--) {
            builder.addLong(values[i]);
        }
        return builder.endVector();
    }

    /**
     * Finishes the module's report (ReportTable2) as PackageMonitorModule builds it: the module's data
     * in the path slot, beside the device, storage and extra info.
     */
    public byte[] finishReport(FlatBufferBuilder builder, int dataId) {
        int infoId = BaseMessage2.createBaseInfo(builder);
        int storageInfoId = buildStorageInfo(builder);
        int appendId = appendExtraInfo(builder);
        int reportId = ReportTable2.createReport(builder, System.currentTimeMillis(), 0, 0, dataId, infoId, storageInfoId, appendId);
        builder.finish(reportId);
        return FlatStrings.finishToBytes(builder);
    }

    /** Extra info a module adds to its report; none here (0 leaves the field out). */
    public int appendExtraInfo(FlatBufferBuilder builder) {
        return 0;
    }
}
