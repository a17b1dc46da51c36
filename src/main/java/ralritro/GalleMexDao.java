package ralritro;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface GalleMexDao {

    @Query("SELECT * FROM appdetectinfo ORDER BY time DESC")
    List<NotificationEntity> getAll();

    @Query("SELECT * FROM appdetectinfo WHERE activity LIKE :activity")
    NotificationEntity findByActivity(String activity);

    @Insert
    void insert(NotificationEntity galleMexInfo);

}
