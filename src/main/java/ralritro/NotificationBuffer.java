package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/** A FlatBuffers table nested in FlatRecord2, bound to its position in the buffer. */
public final class NotificationBuffer extends Table {
    public NotificationBuffer init(int position, ByteBuffer byteBuffer) {
        this.bb_pos = position;
        this.bb = byteBuffer;
        return this;
    }
}
