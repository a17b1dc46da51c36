package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.List;

/**
 * Collection module that uploads the event traces TaskEventHandler stores (record type 2, the
 * AppInfoTable records of sendEventTrace): each stored record goes into the report's path slot as
 * a nested buffer, beside the device and storage info, and the records are dropped once the upload
 * succeeded. With no traces stored there is no report.
 */
public class SnapshotReporter extends DeviceInfoCollector {

    public SnapshotReporter(Context context, TaskEventHandler handler) {
        super(context, handler);
    }

    @Override
    public ConfigProvider2.Category2 getCategory() {
        return ConfigProvider2.firstOneHourInterval;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int[] getStateIds() {
        return new int[]{2};
    }

    @Override
    public byte[] getPayloadBytes() {
        List<byte[]> records = ServiceCore.getInstance().getConfigStore().read(2);
        if (records.isEmpty()) {
            return null;
        }
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] traces = new int[records.size()];
        for (int i = 0; i < traces.length; i++) {
            traces[i] = builder.createByteVector(records.get(i));
        }
        builder.startVector(4, traces.length, 4);
        for (int i = traces.length - 1; i >= 0; i--) {
            builder.addOffset(traces[i]);
        }
        int tracesId = builder.endVector();
        loadStateIds(2);
        return finishReport(builder, tracesId);
    }

    @Override
    public String getCachePrefix() {
        return "s_r";
    }

    @Override
    public String getKeyName() {
        return "9GxqhNM";
    }
}
