package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A Flatbuffers {@link Table} that encapsulates a single integer field.
 *
 * @see Table
 */
public final class ByteBufferTable extends Table {
    public ByteBufferTable wrap(int bb_pos, ByteBuffer bb_arg) {
        this.bb_pos = bb_pos;
        bb = bb_arg;
        return this;
    }

    /**
     * Returns the int field at vtable offset 6, or 0 if it is absent.
     */
    public int getValue() {
        int field_offset = __offset(6);
        return field_offset != 0 ? bb.getInt(field_offset + bb_pos) : 0;
    }

    public static ByteBufferTable getRootAsTable(ByteBuffer bb) {
        ByteBufferTable table = new ByteBufferTable();
        getRootAsTable(bb, table);
        return table;
    }

    public static ByteBufferTable getRootAsTable(ByteBuffer bb, ByteBufferTable obj) {
        bb.order(ByteOrder.LITTLE_ENDIAN);
        obj.wrap(bb.getInt(bb.position()) + bb.position(), bb);
        return obj;
    }
}
