package ralritro;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.miletix.guard.StringFog;

@Entity(tableName = "image_recycle")
public class RecycleImageEntity {
    @ColumnInfo(name = "create_time")
    public long createTime;
    @ColumnInfo(name = "file_size")
    public long fileSize;
    @ColumnInfo(name = "file_suffix")
    public String fileSuffix;
    @ColumnInfo(name = "new_file_name")
    public String newFileName;
    @ColumnInfo(name = "new_path")
    public String newPath;
    @ColumnInfo(name = "old_file_name")
    public String oldFileName;
    @ColumnInfo(name = "old_path")
    public String oldPath;
    @ColumnInfo(name = "source_type")
    public int sourceType;
    @ColumnInfo(name = "tab_key")
    public String tabKey;
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uuid")
    public String uuid;

    public String getNewFileName() {
        return this.newFileName;
    }

    public String getFileSuffix() {
        return this.fileSuffix == null ? "" : this.fileSuffix;
    }

    @Override
    public String toString() {
        return StringFog.brteqbvgw("") + this.uuid + '\'' + StringFog.brteqbvgw("") + this.oldFileName + '\'' + StringFog.brteqbvgw("") + this.newFileName + '\'' + StringFog.brteqbvgw("") + this.oldPath + '\'' + StringFog.brteqbvgw("") + this.newPath + '\'' + StringFog.brteqbvgw("") + this.fileSize + StringFog.brteqbvgw("") + this.createTime + StringFog.brteqbvgw("") + this.tabKey + '\'' + StringFog.brteqbvgw("") + this.sourceType + StringFog.brteqbvgw("") + this.fileSuffix + '}';
    }

    public JunkNode toRecycleTask() {
        JunkNode task = new JunkNode();
        task.title = this.uuid;
        task.displayName = this.newFileName;
        task.filePath = this.newPath;
        task.size = this.fileSize;
        task.sourceId = this.createTime;
        task.useNewTypes = true;
        if (this.sourceType != 0) {
            task.type = this.sourceType;
        } else {
            task.type = 21;
        }
        return task;
    }
}
