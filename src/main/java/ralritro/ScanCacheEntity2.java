package ralritro;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "scan_cache_file")
public class ScanCacheEntity2 {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "f_id")
    public String fileId;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "summary")
    public String summary;

    @ColumnInfo(name = "first_path")
    public String firstPath;

    @ColumnInfo(name = "file_path")
    public String filePath;

    @ColumnInfo(name = "type")
    public int fileType;

    @ColumnInfo(name = "thumb_path")
    public String thumbPath;

    @ColumnInfo(name = "total_size")
    public long totalSize;

    @ColumnInfo(name = "time")
    public long timestamp;

    @ColumnInfo(name = "display_type")
    public int displayType;
}
