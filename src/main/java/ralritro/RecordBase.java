package ralritro;

/** One entry of a header table: its type id and the offsets, sizes and flags read for it. */
public class RecordBase {
    public long id;
    public long size;
    public long timestamp;
    public long flags;
    public long length;
    public long offset;
    public long extra;
}
