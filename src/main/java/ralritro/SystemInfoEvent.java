package ralritro;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

@SuppressLint("LongLogTag")
public class SystemInfoEvent extends SyncTask {
    public final WifiScanCollector provider;

    public SystemInfoEvent(Context context, DeviceInfoCollector analytics, WifiScanCollector provider) {
        super(context, analytics);
        this.provider = provider;
    }

    @Override // ralritro.SyncTask
    public int buildRequest(FlatBufferBuilder builder) {
        if (AppFacade.isInitialized() && ExemptionPolicy.isExempt()) {
            return 0;
        }
        Object[] info = PackageReader.parse(getContext());
        if (info == null) {
            return 0;
        }
        if (info.length <= 1) {
            return 0;
        }
        String engine = String.valueOf(info[0]);
        String groupType = String.valueOf(info[1]);
        Integer level = this.provider.getLevel(groupType);
        int rank = level != null ? level.intValue() : Integer.MIN_VALUE;
        int engineOffset = builder.createString(engine);
        int groupTypeOffset = builder.createString(groupType);
        return ResponseTable.createResponse(builder, engineOffset, groupTypeOffset, rank);
    }

    @Override // ralritro.SyncTask
    public int getTaskType() {
        return 18;
    }

    @Override // ralritro.SyncTask
    public ConfigProvider2.Category getPrecondition() {
        return ConfigProvider2.firstFeatureSwitch;
    }

    @Override // ralritro.SyncTask
    public ConfigProvider2.Category2 getRemotePolicy() {
        return null;
    }

    @Override // ralritro.SyncTask
    public ConfigProvider2.Category2 getLocalPolicy() {
        return null;
    }

    @Override // ralritro.SyncTask
    public String getCacheName() {
        return null;
    }
}
