/*
 * Writes a FlatBuffers table with two offset fields: slot 0 for the first key and slot 1 for the
 * second message. createTable runs the full sequence of startObject, both adds and then endObject,
 * which returns the finished table's offset. The add methods are valid only between those two
 * calls on the same builder.
 */
package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PairTable2 extends Table {

    public static int createTable(FlatBufferBuilder builder, int firstKeyOffset, int secondMessageOffset) {
        builder.startObject(2);
        addSecondOffset(builder, secondMessageOffset);
        addFirstOffset(builder, firstKeyOffset);
        return endTable(builder);
    }

    public static void addSecondOffset(FlatBufferBuilder builder, int secondMessageOffset) {
        // With a default of 0, a zero offset is left out of the table unless the builder forces
        // defaults.
        builder.addOffset(1, secondMessageOffset, 0);
    }

    public static void addFirstOffset(FlatBufferBuilder builder, int firstKeyOffset) {
        builder.addOffset(0, firstKeyOffset, 0);
    }

    public static int endTable(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
