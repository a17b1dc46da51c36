package ralritro;

import androidx.room.Entity;

@Entity(
        tableName = "power_cache",
        primaryKeys = {"pkg"}
)
public class PowerCacheEntity {

}
