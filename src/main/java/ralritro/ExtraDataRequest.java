package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

public class ExtraDataRequest extends SyncTask {
    public ExtraDataRequest(Context context, DeviceInfoCollector deviceInfoCollector) {
        super(context, deviceInfoCollector);
    }

    @Override
    public ConfigProvider2.Category2 getRemotePolicy() {
        return null;
    }

    @Override
    public String getCacheName() {
        return null;
    }

    @Override
    public ConfigProvider2.Category2 getLocalPolicy() {
        return null;
    }

    @Override
    public int getTaskType() {
        return 25;
    }

    @Override
    public int buildRequest(FlatBufferBuilder allocator) {
        String gVDToken = PrefsStore.getString(getContext(), "g_v_d");
        String gRDToken = PrefsStore.getString(getContext(), "g_r_d");
        int rid = FlatStrings.createString(allocator, gRDToken);
        int vid = FlatStrings.createString(allocator, gVDToken);

        int createTable = PairTable2.createTable(allocator, rid, vid);
        return createTable;
    }
}
