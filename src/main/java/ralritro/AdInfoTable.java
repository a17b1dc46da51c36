/*
 * Reads a FlatBuffers table with two optional string fields, in vtable slots 4 and 6. fromBuffer
 * takes the root offset stored at the buffer's position and passes it to init, which records the
 * table start and the buffer. The getters resolve each field against bb_pos and return null when
 * the field is absent.
 */
package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AdInfoTable extends Table {

    public String getTitle() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getUrl() {
        int offset = __offset(6);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public AdInfoTable init(int i, ByteBuffer bb) {
        bb_pos = i;
        this.bb = bb;
        return this;
    }

    public static AdInfoTable fromBuffer(ByteBuffer byteBuffer) {
        AdInfoTable ins = new AdInfoTable();
        AdInfoTable.initFromBuffer(byteBuffer, ins);
        return ins;
    }
    public static AdInfoTable initFromBuffer(ByteBuffer byteBuffer, AdInfoTable ins) {
        // FlatBuffers data is little-endian, so this sets the byte order on the caller's buffer,
        // not on a copy. The root offset is relative to the current position.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        ins.init(
                (byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position()),
                byteBuffer
        );
        return ins;
    }
}
