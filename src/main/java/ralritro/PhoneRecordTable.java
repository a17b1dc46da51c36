/*
 * FlatBuffers table accessor for a record with a name, title, summary, string vector of tags,
 * timestamp and flag byte. setBuffer must position it on a table before any getter is called.
 */
package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class PhoneRecordTable extends Table {

    public final String getTitle() {
        // Each getter looks up its vtable slot; an offset of 0 means the field is absent, which
        // gives null for strings and 0 for scalars.
        int offset = __offset(6);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public final String getName() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public final long getTimestamp() {
        int offset = __offset(12);
        return offset != 0 ? bb.getLong(offset + bb_pos) : 0;
    }


    public final byte getFlag() {
        int offset = __offset(14);
        return offset != 0 ? bb.get(offset + bb_pos) : 0;
    }

    public final int getTagCount() {
        int offset = __offset(10);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public final String getSummary() {
        int offset = __offset(8);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public final String getTag(int index) {
        int offset = __offset(10);
        // Tags are stored as 4-byte offsets, so index 2 is read 8 bytes past the vector start;
        // index is not checked against getTagCount.
        return offset != 0 ? __string(__vector(offset) + index * 4) : null;
    }

    public final PhoneRecordTable setBuffer(int bb_pos, ByteBuffer bb) {
        this.bb_pos = bb_pos;
        this.bb = bb;
        return this;
    }

}
