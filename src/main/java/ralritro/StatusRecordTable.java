package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * The 13-field record table StatusEncoder reads back (payload records of type 5) and writes again,
 * its fields in the order of createRecordTable: id, title, three doubles, two floats, a byte, an
 * int, a float, package name, a long and summary. (The first-commit RecordTable is another,
 * 5-field table.)
 */
public final class StatusRecordTable extends Table {
    public StatusRecordTable init(int position, ByteBuffer buffer) {
        bb_pos = position;
        bb = buffer;
        return this;
    }

    public int getId() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

    public String getTitle() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }

    public double getFlags() { int o = __offset(8); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

    public double getCount() { int o = __offset(10); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

    public double getSize() { int o = __offset(12); return o != 0 ? bb.getDouble(o + bb_pos) : 0.0; }

    public float getTaskCategory() { int o = __offset(14); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0F; }

    public float getCreatedTime() { int o = __offset(16); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0F; }

    public byte getAccessedTime() { int o = __offset(18); return o != 0 ? bb.get(o + bb_pos) : 0; }

    public int getRecordId() { int o = __offset(20); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

    public float getFlagsMask() { int o = __offset(22); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0F; }

    public String getPackageName() { int o = __offset(24); return o != 0 ? __string(o + bb_pos) : null; }

    public long getExtra() { int o = __offset(26); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }

    public String getSummary() { int o = __offset(28); return o != 0 ? __string(o + bb_pos) : null; }

    public static int createRecordTable(FlatBufferBuilder builder, int id, int titleOffset, double flags, double count,
            double size, float taskCategory, float createdTime, byte accessedTime, int recordId, float flagsMask,
            int packageNameOffset, long extra, int summaryOffset) {
        builder.startObject(13);
        builder.addLong(11, extra, 0L);
        builder.addDouble(4, size, 0.0);
        builder.addDouble(3, count, 0.0);
        builder.addDouble(2, flags, 0.0);
        builder.addOffset(12, summaryOffset, 0);
        builder.addOffset(10, packageNameOffset, 0);
        builder.addFloat(9, flagsMask, 0.0);
        builder.addInt(8, recordId, 0);
        builder.addFloat(6, createdTime, 0.0);
        builder.addFloat(5, taskCategory, 0.0);
        builder.addOffset(1, titleOffset, 0);
        builder.addInt(0, id, 0);
        builder.addByte(7, accessedTime, 0);
        return builder.endObject();
    }
}
