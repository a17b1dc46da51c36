/*
 * FlatBuffers accessor over one table; init must set the table position and buffer before either
 * getter is used.
 */
package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

public final class RecordReader extends Table {
    public final RecordReader init(int position, ByteBuffer byteBuffer) {
        this.bb_pos = position;
        this.bb = byteBuffer;
        return this;
    }

    public final int getValue() {
        // Vtable offset 6 is slot 1 and offset 4 is slot 0; an absent field reads as 0 or null.
        int __offset = __offset(6);
        return __offset != 0 ? this.bb.getInt(__offset + this.bb_pos) : 0;
    }

    public final String getName() {
        int __offset = __offset(4);
        if (__offset != 0) {
            return __string(__offset + this.bb_pos);
        }
        return null;
    }
}
