package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * Base of the engine's flatbuffer tables, and the root table of the cloud query response: the table accessors under the names the cloud
 * response parser uses (wrap = __init, fieldOffset = __offset, readString = __string ...).
 */
public class BaseApplication extends Table {
    /* The table's buffer and position (bb, bb_pos), as the parsers read them. */
    public ByteBuffer buffer;
    public int position;

    public void wrap(int position, ByteBuffer buffer) {
        bb_pos = position;
        bb = buffer;
        this.position = position;
        this.buffer = buffer;
    }

    public int fieldOffset(int vtableOffset) {
        return __offset(vtableOffset);
    }

    public int vectorLength(int offset) {
        return __vector_len(offset);
    }

    public int vectorStart(int offset) {
        return __vector(offset);
    }

    public int indirect(int offset) {
        return __indirect(offset);
    }

    public String readString(int offset) {
        return __string(offset);
    }

    public ByteBuffer vectorAsBuffer(int vectorOffset, int elemSize) {
        return __vector_as_bytebuffer(vectorOffset, elemSize);
    }
}
