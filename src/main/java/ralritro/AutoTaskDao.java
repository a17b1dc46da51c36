package ralritro;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AutoTaskDao {

    @Query("SELECT SUM(size) FROM auto_task WHERE type = 1")
    long getTotalSizeType1();

    @Query("SELECT COUNT(*) FROM auto_task WHERE type = :type")
    long countByType(int type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AutoTaskEntity... autoTaskEntities);

    @Delete
    void delete(AutoTaskEntity... entities);

    @Query("SELECT * FROM auto_task WHERE type = 1 order by time_stamp desc limit:count")
    List<AutoTaskEntity> getLatestType1Tasks(int count);

    @Query("SELECT * FROM auto_task WHERE type = 3 order by time_stamp desc limit:count")
    List<AutoTaskEntity> getLatestType3Tasks(int count);

    @Query("SELECT * FROM auto_task WHERE type = 2 order by time_stamp desc limit:count")
    List<AutoTaskEntity> getLatestType2Tasks(int count);

    @Query("SELECT * FROM auto_task WHERE type = 4 order by time_stamp desc limit:count")
    List<AutoTaskEntity> getLatestType4Tasks(int count);
}
