package ralritro;

/** A file entry of the cloud query response: path (4), content (6), crc (8), url (10), need-response flag (12), extra (14). */
public final class FileEntryTable extends BaseApplication {

    public int contentLength() {
        int o = fieldOffset(6);
        return o != 0 ? vectorLength(o) : 0;
    }

    public long crc() {
        int o = fieldOffset(8);
        return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L;
    }

    public boolean size() {
        int o = fieldOffset(12);
        return o != 0 && bb.get(o + bb_pos) != 0;
    }

    public int extraLength() {
        int o = fieldOffset(14);
        return o != 0 ? vectorLength(o) : 0;
    }
}
