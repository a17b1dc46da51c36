/*
 * Room entity mapped to the app_cache table, keyed by its pkg column.
 */
package ralritro;

import androidx.room.Entity;

@Entity(primaryKeys = "pkg", tableName = "app_cache")
public class AppCacheEntity {

}
