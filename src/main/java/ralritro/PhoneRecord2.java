package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/** The table whose field 9 holds FlatTableExporter's vector of message records. */
public final class PhoneRecord2 extends Table {
    public static int createSlot9Vector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }
}
