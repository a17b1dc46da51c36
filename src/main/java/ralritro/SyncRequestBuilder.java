package ralritro;

import android.content.Context;

import com.google.flatbuffers.FlatBufferBuilder;

import java.util.List;

/* AntiVirusScanTask's request: the action records due for a sync, by key. */
public final class SyncRequestBuilder extends BaseMessage2 {
    public final BaseContextHolder.Event event;
    public final List<MessageInfo> records;

    public SyncRequestBuilder(Context context, BaseContextHolder holder, BaseContextHolder.Event event, List<MessageInfo> records) {
        super(context, "CS", holder);
        this.event = event;
        this.records = records;
    }

    @Override
    public byte[] buildPayload() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] keys = new int[records.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = builder.createString(String.valueOf(records.get(i).key));
        }
        int vector = builder.createVectorOfTables(keys);
        return finishPayload(builder, createHeader(builder, event), vector);
    }

    @Override
    public byte getMessageType() {
        return 2;
    }
}
