package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

/** The table whose field 10 holds StatusEncoder's vector of record tables. */
public final class VectorWriter extends Table {
    public static int createSlot10Vector(FlatBufferBuilder builder, int[] data) {
        builder.startVector(4, data.length, 4);
        for (int i = data.length - 1; i >= 0; i--) {
            builder.addOffset(data[i]);
        }
        return builder.endVector();
    }
}
