package ralritro;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/* One key/value item of a DataTable answer: the key in field slot 4, the value in slot 6. */
public final class PropertyEntry extends Table {

    public PropertyEntry init(int i, ByteBuffer bb) {
        bb_pos = i;
        this.bb = bb;
        return this;
    }

    public String getKey() {
        int offset = __offset(4);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }

    public String getValue() {
        int offset = __offset(6);
        return offset != 0 ? __string(offset + bb_pos) : null;
    }
}
