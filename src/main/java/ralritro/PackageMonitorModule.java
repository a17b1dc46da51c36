package ralritro;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Gathers package data through its own collector and registers a receiver for package change
 * broadcasts on the shared service handler.
 */
public class PackageMonitorModule extends DeviceInfoCollector {

    public PackageDataCollector collector;

    public PackageMonitorModule(Context context, TaskEventHandler handler) {
        super(context, handler);
        collector = new PackageDataCollector(context, this);
        handler.registerCallback(new SessionTracker(context, this));
        handler.registerCallback(new UsageUploader(context, this));

        // The package data scheme is required, since package broadcasts carry a package URI and a
        // filter without a scheme would not match them.
        IntentFilter filter = new IntentFilter();
        filter.addAction(EncodedKeys.keyFive);
        filter.addAction(EncodedKeys.keyFour);
        filter.addAction(EncodedKeys.keyThree);
        filter.addDataScheme("package");
        PackageChangeReceiver receiver = new PackageChangeReceiver();
        // A failed registration is swallowed, so the module still builds while package changes go
        // unseen.
        try {
            context.registerReceiver(receiver, filter, null, ServiceCore.getInstance().getHandler());
        } catch (Exception e) {
            // registration failures are ignored
        }
    }

    @Override
    public ConfigProvider2.Category2 getCategory() {
        return ConfigProvider2.firstThreeHourInterval;
    }

    @Override
    public int getType() {
        return DeviceInfoCollector.STATE_PENDING;
    }

    @Override
    public byte[] getPayloadBytes() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int extraId = collector.build(builder);
        // An offset of zero from the collector means nothing was written, so no report is produced
        // and the caller gets null.
        if (extraId == 0) {
            return null;
        }
        int infoId = BaseMessage2.createBaseInfo(builder);
        int storageInfoId = buildStorageInfo(builder);
        int appendId = appendExtraInfo(builder);
        // The two zeros leave the package and name fields unset, and the collector's offset fills
        // the path slot of the report table.
        int reportId = ReportTable2.createReport(builder, System.currentTimeMillis(), 0, 0, extraId, infoId, storageInfoId, appendId);
        builder.finish(reportId);
        return FlatStrings.finishToBytes(builder);
    }

    @Override
    public int[] getStateIds() {
        return new int[]{
                6, 7, 8, 9, 25, 20, 21
        };
    }

    @Override
    public String resolveToken(ConfigStore2 configProvider) {
        String token = configProvider.getToken();
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        return PrefsCache.getStoredToken();
    }

    @Override
    public void onCollectFinished(boolean requireData) {
        super.onCollectFinished(requireData);
        collector.onCollectFinished(requireData);
    }

    @Override
    public void clearCache(Context context) {
        super.clearCache(context);
        collector.clearCache(context);
    }

    @Override
    public String getCachePrefix() {
        return "u_i";
    }

    @Override
    public String getKeyName() {
        return "9GxqhNM";
    }
}
