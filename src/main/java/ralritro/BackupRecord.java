package ralritro;

/**
 * A file moved to the recycle bin: its old and new name and place, size, time, the list tab it
 * came from and its suffix (row of the recycle-bin table read by RecordDao).
 */
public class BackupRecord {
    public String uuid;
    public String oldFileName;
    public String newFileName;
    public String oldPath;
    public String newPath;
    public long fileSize;
    public long createTime;
    public String tabKey;
    public int sourceType;
    public String fileSuffix;
    public long size;

    /** The bin entry as a junk list node: shown by its old name, pointing at the kept copy. */
    public JunkNode toNode() {
        JunkNode node = new JunkNode();
        node.filePath = newPath;
        node.displayName = oldFileName;
        node.size = size > 0 ? size : fileSize;
        node.timestamp = createTime;
        return node;
    }
}
