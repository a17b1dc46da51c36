/*
 * Builds a FlatBuffers table with two offset fields: first in slot 0 and second in slot 1.
 */
package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class PairTable extends Table {
    /**
     * Both offsets must be built before startObject, because objects cannot be nested while a
     * table is open; the slot numbers set the layout, not the order of the adds.
     */
    public static int createPair(FlatBufferBuilder builder, int first, int second) {
        builder.startObject(2);
        addSecond(builder, second);
        addFirst(builder, first);
        return endPair(builder);
    }

    public static void addSecond(FlatBufferBuilder builder, int second) {
        // An offset equal to the default of 0 is not written, so that field is left absent.
        builder.addOffset(1, second, 0);
    }

    public static void addFirst(FlatBufferBuilder builder, int first) {
        builder.addOffset(0, first, 0);
    }

    public static int endPair(FlatBufferBuilder builder) {
        return builder.endObject();
    }
}
