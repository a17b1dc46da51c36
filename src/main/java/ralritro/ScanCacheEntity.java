/*
 * Room entity for the table scan_cache_app, one cached scan record per row, keyed by the non-null
 * f_id column. Each public field is stored under the column name in its annotation, so changing a
 * name changes the schema.
 */
package ralritro;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "scan_cache_app")
public class ScanCacheEntity {

    /**
     * The primary key: Room rejects null here, and two rows cannot share a value.
     */
    @PrimaryKey
    @ColumnInfo(name = "f_id")
    @NonNull
    public String fileId;

    @ColumnInfo(name = "pkg_name")
    public String pkgName;

    @ColumnInfo(name = "file_uri")
    public String fileUri;

    @ColumnInfo(name = "file_path")
    public String filePath;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "parent_type")
    public int parentType;

    @ColumnInfo(name = "display_type")
    public int displayType;

    @ColumnInfo(name = "first_path")
    public String firstPath;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "total_size")
    public long totalSize;

    @ColumnInfo(name = "path_rule")
    public String pathRule;

}
