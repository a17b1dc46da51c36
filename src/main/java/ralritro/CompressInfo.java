package ralritro;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A compressed video: when it was compressed, the source file's md5 and path, and the output path. */
@Entity(tableName = "compress_info")
public class CompressInfo {
    @PrimaryKey
    @ColumnInfo(name = "compress_date")
    public long compressDate;
    @ColumnInfo(name = "file_md5")
    public String fileMd5;
    @ColumnInfo(name = "file_path")
    public String filePath;
    @ColumnInfo(name = "compress_file_path")
    public String compressFilePath;

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCompressFilePath() {
        return compressFilePath;
    }

    public void setCompressFilePath(String compressFilePath) {
        this.compressFilePath = compressFilePath;
    }
}
