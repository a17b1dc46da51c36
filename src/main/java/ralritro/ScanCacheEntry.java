package ralritro;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "scan_cache_apk")
public class ScanCacheEntry {

    @ColumnInfo(name = "file_path")
    public String filePath;

    @ColumnInfo(name = "first_path")
    public String firstPath;

    @ColumnInfo(name = "pkg_name")
    public String packageName;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "summary")
    public String summary;

    @ColumnInfo(name = "total_size")
    public long totalSize;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "version")
    public String version;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "display_type")
    public int displayType;

    @ColumnInfo(name = "f_id")
    @NonNull
    @PrimaryKey
    public String fId;

    @ColumnInfo(name = "is_installed")
    public int installed;
}
