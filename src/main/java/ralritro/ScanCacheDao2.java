/*
 * Room DAO that deletes, in one statement, every scan_cache_apk row whose file_path matches any of
 * the given paths.
 */
package ralritro;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ScanCacheDao2 {

    @Query("delete from scan_cache_apk where file_path in (:filePaths)")
    void deleteApkCacheEntries(List<String> filePaths);
}
