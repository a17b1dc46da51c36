package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class ItemTableBuilder extends Table {
    public static int createItem(FlatBufferBuilder flatBufferBuilder, int i, int i2, byte flag) {
        flatBufferBuilder.startObject(3);
        addLabelOffset(flatBufferBuilder, i2);
        addTitleOffset(flatBufferBuilder, i);
        addFlag(flatBufferBuilder, flag);
        return endItem(flatBufferBuilder);
    }

    public static void addLabelOffset(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(1, i, 0);
    }

    public static void addTitleOffset(FlatBufferBuilder flatBufferBuilder, int i) {
        flatBufferBuilder.addOffset(0, i, 0);
    }

    public static void addFlag(FlatBufferBuilder flatBufferBuilder, byte flag) {
        flatBufferBuilder.addByte(2, flag, 0);
    }

    public static int endItem(FlatBufferBuilder flatBufferBuilder) {
        return flatBufferBuilder.endObject();
    }
}
