package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/**
 * FlatBuffers table of a RangeIndex: the name (field 0), the [start, end] pairs as a long vector
 * (field 1) and the int values (field 2).
 */
public final class RecordTable6 extends Table {

    public static int createLongsVector(FlatBufferBuilder builder, long[] data) {
        builder.startVector(8, data.length, 8);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addLong(data[i]);
        }
        return builder.endVector();
    }

    public static int createIntsVector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addInt(data[i]);
        }
        return builder.endVector();
    }

    public static int createRecord(FlatBufferBuilder builder, int nameOffset, int longsOffset, int intsOffset) {
        builder.startObject(3);
        builder.addOffset(2, intsOffset, 0);
        builder.addOffset(1, longsOffset, 0);
        builder.addOffset(0, nameOffset, 0);
        return builder.endObject();
    }

    public String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public long getLongs(int j) {
        int offset = __offset(6);
        return offset != 0 ? bb.getLong(__vector(offset) + j * 8) : 0;
    }

    public int longsLength() {
        int offset = __offset(6);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public int getInts(int j) {
        int offset = __offset(8);
        return offset != 0 ? bb.getInt(__vector(offset) + j * 4) : 0;
    }

    public int intsLength() {
        int offset = __offset(8);
        return offset != 0 ? __vector_len(offset) : 0;
    }
}
