package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * The message record table FlatTableExporter reads back and writes again, its ten fields in the
 * order of createMessageRecord: reserved int, label strings, priority, kind, status (bytes), tag
 * strings, title, subtitle, timestamp, note.
 */
public final class MessageRecord extends Table {
    public MessageRecord init(int position, ByteBuffer buffer) {
        bb_pos = position;
        bb = buffer;
        return this;
    }

    public int getLabelCount() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }

    public String getLabel(int index) { int o = __offset(6); return o != 0 ? __string(__vector(o) + index * 4) : null; }

    public byte getPriority() { int o = __offset(8); return o != 0 ? bb.get(o + bb_pos) : 0; }

    public byte getKind() { int o = __offset(10); return o != 0 ? bb.get(o + bb_pos) : 0; }

    public byte getStatus() { int o = __offset(12); return o != 0 ? bb.get(o + bb_pos) : 0; }

    public int getTagCount() { int o = __offset(14); return o != 0 ? __vector_len(o) : 0; }

    public String getTag(int index) { int o = __offset(14); return o != 0 ? __string(__vector(o) + index * 4) : null; }

    public String getTitle() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }

    public String getSubtitle() { int o = __offset(18); return o != 0 ? __string(o + bb_pos) : null; }

    public long getTimestamp() { int o = __offset(20); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }

    public String getNote() { int o = __offset(22); return o != 0 ? __string(o + bb_pos) : null; }

    public static int createMessageRecord(FlatBufferBuilder builder, int reserved, int labelsOffset, byte priority,
            byte kind, byte status, int tagsOffset, int titleOffset, int subtitleOffset, long timestamp, int noteOffset) {
        builder.startObject(10);
        builder.addLong(8, timestamp, 0L);
        builder.addOffset(9, noteOffset, 0);
        builder.addOffset(7, subtitleOffset, 0);
        builder.addOffset(6, titleOffset, 0);
        builder.addOffset(5, tagsOffset, 0);
        builder.addOffset(1, labelsOffset, 0);
        builder.addInt(0, reserved, 0);
        builder.addByte(4, status, 0);
        builder.addByte(3, kind, 0);
        builder.addByte(2, priority, 0);
        return builder.endObject();
    }

    public static int createField1Vector(FlatBufferBuilder builder, int[] data) {
        return createOffsetVector(builder, data);
    }

    public static int createField5Vector(FlatBufferBuilder builder, int[] data) {
        return createOffsetVector(builder, data);
    }

    private static int createOffsetVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }
}
