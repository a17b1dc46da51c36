package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

public class ExtraDataRequest extends SyncTask {
    public ExtraDataRequest(Context context, DeviceInfoCollector deviceInfoCollector) {
        super(context, deviceInfoCollector);
    }

    @Override
    public Policies.Policy getRemotePolicy() {
        return null;
    }

    @Override
    public String getCacheName() {
        return null;
    }

    @Override
    public Policies.Policy getLocalPolicy() {
        return null;
    }

    @Override
    public int getTaskType() {
        return 25;
    }

    @Override
    public int buildRequest(FlatBufferBuilder allocator) {
        String gVDToken = PrefsStore.readString(getContext(), "g_v_d");
        String gRDToken = PrefsStore.readString(getContext(), "g_r_d");
        int rid = FlatStrings.createString(allocator, gRDToken);
        int vid = FlatStrings.createString(allocator, gVDToken);

        int createTable = BufferTableHelper.createTable(allocator, rid, vid);
        return createTable;
    }
}
