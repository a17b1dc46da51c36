package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class EventRecord extends Table {
    public static EventRecord getRootAsRecord(ByteBuffer _bb) {
        return getRootAsRecord(_bb, new EventRecord());
    }
    public static EventRecord getRootAsRecord(ByteBuffer _bb, EventRecord obj) {
        _bb.order(ByteOrder.LITTLE_ENDIAN);
        return (obj.init(_bb.getInt(_bb.position()) + _bb.position(), _bb));
    }

    public EventRecord init(int _i, ByteBuffer _bb) {
        bb_pos = _i;
        bb = _bb;
        return this;
    }

    public long getTimestamp() {
        int o = __offset(4);
        return o != 0 ? bb.getLong(o + bb_pos) : 0L;
    }

    public String getLabel() {
        int o = __offset(6);
        return o != 0 ? __string(o + bb_pos) : null;
    }

    public static int createRecord(FlatBufferBuilder builder,
                                   long timestamp,
                                   int labelOffset) {
        builder.startObject(2);
        addTimestamp(builder, timestamp);
        addLabel(builder, labelOffset);
        return endRecord(builder);
    }

    public static void addTimestamp(FlatBufferBuilder builder, long timestamp) {
        builder.addLong(0, timestamp, 0L);
    }

    public static void addLabel(FlatBufferBuilder builder, int labelOffset) {
        builder.addOffset(1, labelOffset, 0);
    }

    public static int endRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
