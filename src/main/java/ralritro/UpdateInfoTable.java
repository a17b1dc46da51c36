package ralritro;

import com.google.flatbuffers.Table;

/**
 * FlatBuffers accessor of an update table: a vector of entry tables (PhoneRecordTable) in its first
 * field.
 */
public final class UpdateInfoTable extends Table {

    public final int getTagsLength() {
        int offset = __offset(4);
        return offset != 0 ? __vector_len(offset) : 0;
    }

    public final PhoneRecordTable getEntry(int index) {
        int offset = __offset(4);
        if (offset == 0) {
            return null;
        }
        return new PhoneRecordTable().setBuffer(__indirect(__vector(offset) + index * 4), bb);
    }
}
