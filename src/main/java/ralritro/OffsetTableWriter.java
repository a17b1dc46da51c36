package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class OffsetTableWriter extends Table {

    public static int createItem(FlatBufferBuilder builder, int id, int x0, int y0) {
        builder.startObject(3);
        addRight(builder, y0);
        addLeft(builder, x0);
        addId(builder, id);
        return endItem(builder);
    }

    public static void addLeft(FlatBufferBuilder builder, int offset) {
        builder.addOffset(1, offset, 0);
    }

    public static void addRight(FlatBufferBuilder builder, int offset) {
        builder.addOffset(2, offset, 0);
    }

    public static void addId(FlatBufferBuilder builder, int offset) {
        builder.addOffset(0, offset, 0);
    }

    public static int createIdsVector(FlatBufferBuilder builder, int[] offsets) {
        builder.startVector(4, offsets.length, 4);
        for (int i = offsets.length - 1; i >= 0; i--) {
            builder.addOffset(offsets[i]);
        }
        return builder.endVector();
    }

    public static int endItem(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
