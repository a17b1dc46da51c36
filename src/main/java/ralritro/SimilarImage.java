package ralritro;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** One scanned photo's fingerprint in SimilarImgDB: id, path, dimensions, size and its wavelet figure. */
@Entity(tableName = "similar_img")
public class SimilarImage {
    @PrimaryKey(autoGenerate = true)
    public long uuid;
    @ColumnInfo(name = "img_id")
    public long imgId;
    @ColumnInfo(name = "img_path")
    public String imgPath;
    @ColumnInfo(name = "img_width")
    public int imgWidth;
    @ColumnInfo(name = "img_height")
    public int imgHeight;
    public double similarity;
    public long size;
    @ColumnInfo(name = "time_stamp")
    public long timeStamp;
    public long figure;
    /** Second wavelet value; kept in memory only (the table has no column for it). */
    @Ignore
    public long ratio;
}
