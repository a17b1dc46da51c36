package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PageRecordTable extends Table {

    public static int createRecord(FlatBufferBuilder builder, int resultRefData, int value) {
        builder.startObject(2);
        PageRecordTable.addValue(builder, value);
        PageRecordTable.addRef(builder, resultRefData);
        return endRecord(builder);
    }

    public static void addValue(FlatBufferBuilder builder, int value) {
        builder.addInt(1, value, 0);
    }

    public static void addRef(FlatBufferBuilder builder, int resultOffset) {
        builder.addOffset(0, resultOffset, 0);
    }

    public static int endRecord(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
