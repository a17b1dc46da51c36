package ralritro;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "scan_cache_dup")
public class ScanCacheDupEntity {
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "f_id")
    public String fileId;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "summary")
    public String summary;

    @ColumnInfo(name = "display_type")
    public int displayType;

    @ColumnInfo(name = "total_size")
    public long totalSize;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "first_path")
    public String firstPath;

    @ColumnInfo(name = "file_path")
    public String filePath;

    @ColumnInfo(name = "parent_id")
    public String parentId;
}
