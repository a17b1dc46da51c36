/*
 * Builds a two-field FlatBuffers table and returns its offset; addOffset skips a value equal to
 * the default 0, so a zero offset leaves that field absent.
 */
package ralritro;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriter extends Table {
    public static int createRecord(FlatBufferBuilder flatBufferBuilder, int firstOffset, int secondOffset) {
        flatBufferBuilder.startObject(2);
        flatBufferBuilder.addOffset(1, secondOffset, 0);
        flatBufferBuilder.addOffset(0, firstOffset, 0);
        return flatBufferBuilder.endObject();
    }

}
