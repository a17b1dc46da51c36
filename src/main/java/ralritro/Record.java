package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class Record extends Table {


    public static int endRecord(FlatBufferBuilder builder) {
        int offset = builder.endObject();
        return offset;
    }

    public static void addSlot1Offset(FlatBufferBuilder builder, int data) {
        builder.addOffset(1, data, 0);
    }

    public static void addSlot6Offset(FlatBufferBuilder builder, int data) {
        builder.addOffset(6, data, 0);
    }

    public static void addSlot2Offset(FlatBufferBuilder builder, int data) {
        builder.addOffset(2, data, 0);
    }

    public static void addSlot7Offset(FlatBufferBuilder builder, int data) {
        builder.addOffset(7, data, 0);
    }

    public static void addSlot4Long(FlatBufferBuilder builder, long data) {
        builder.addLong(4, data, 0);
    }

    public static void addSlot0Offset(FlatBufferBuilder builder, int data) {
        builder.addOffset(0, data, 0);
    }

    public static void addSlot3Long(FlatBufferBuilder builder, long data) {
        builder.addLong(3, data, 0);
    }

    public static void addSlot5Short(FlatBufferBuilder builder, short data) {
        builder.addShort(5, data, 0);
    }

    public static void addSlot8Offset(FlatBufferBuilder builder, int data) {
        builder.addOffset(8, data, 0);
    }

    public static int createSlot4Vector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]);
        return builder.endVector();
    }

    public static int createRecord(FlatBufferBuilder builder,
                                   int slot0Offset,
                                   int slot1Offset,
                                   int slot2Offset,
                                   long slot3Long,
                                   long slot4Long,
                                   short slot5Short,
                                   int slot6Offset,
                                   int slot7Offset,
                                   int slot8Offset) {
        builder.startObject(9);
        addSlot4Long(builder, slot4Long);
        addSlot3Long(builder, slot3Long);
        addSlot8Offset(builder, slot8Offset);
        addSlot7Offset(builder, slot7Offset);
        addSlot6Offset(builder, slot6Offset);
        addSlot2Offset(builder, slot2Offset);
        addSlot1Offset(builder, slot1Offset);
        addSlot0Offset(builder, slot0Offset);
        addSlot5Short(builder, slot5Short);
        return endRecord(builder);


    }

}
