package ralritro;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ScanCacheDupDao {
    @Query("delete from scan_cache_dup where file_path in (:filePaths)")
    void deleteByFilePaths(List<String> filePaths);
}
