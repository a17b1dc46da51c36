package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class DataTable extends Table {
    public static DataTable getRootAs(ByteBuffer buffer) {
        DataTable dataTable = new DataTable();
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        dataTable.bb_pos = buffer.getInt(buffer.position()) + buffer.position();
        dataTable.bb = buffer;
        return dataTable;
    }

    public final short getFlags() {
        int offset = this.__offset(6);
        return offset != 0 ? this.bb.getShort(offset + this.bb_pos) : 0;
    }

    public final int getVersion() {
        int offset = this.__offset(10);
        return offset != 0 ? bb.getInt(offset + bb_pos) : 0;
    }

    public final int getItemsLength() {
        int offset = this.__offset(8);
        return offset != 0 ? this.__vector_len(offset) : 0;
    }

    public final String getName() {
        int offset = this.__offset(4);
        return offset != 0 ? this.__string(offset + this.bb_pos) : null;
    }

    public final PropertyEntry getItem(int index) {
        PropertyEntry entry = new PropertyEntry();
        int offset = this.__offset(8);
        if (offset != 0) {
            entry.init(this.__indirect(this.__vector(offset) + index * 4), this.bb);
            return entry;
        }
        return null;
    }
}
