package ralritro;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One run of an automatic task (table auto_task): type 1 clean, 2 antivirus, 3 speed-up,
 * 4 cool-down; the packages it concerned, joined with '|'.
 */
@Entity(tableName = "auto_task")
public class AutoTaskEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long taskId;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "sub_type")
    public int subType;

    @ColumnInfo(name = "size")
    public long size;

    @ColumnInfo(name = "package_names")
    public String packageNames;

    @ColumnInfo(name = "extra")
    public String extra;

    @ColumnInfo(name = "time_stamp")
    public long timeStamp = System.currentTimeMillis();

    @Ignore
    public String appLabel;

    @Ignore
    public String detail;

    public AutoTaskEntity() {
    }

    /** The package names, or an empty list. */
    public List<String> getPackageList() {
        if (packageNames == null || packageNames.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(packageNames.split("\\|")));
    }
}
