package ralritro;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class NotificationEntity {
    @ColumnInfo(name = "label")
    public String label;
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "activity")
    public String activity;
    @ColumnInfo(name = "packageName")
    public String packageName;
    @ColumnInfo(name = "icon")
    public String icon;
    @ColumnInfo(name = "reason")
    public String reason;
    @ColumnInfo(name = "time")
    public long time;
    @ColumnInfo(name = "reasonType")
    public String reasonType;
}
