/*
 * Room data-access interface over the similar_img table. getAll loads every row as SimilarImage,
 * and deleteByPath removes the rows whose img_path equals the argument.
 */
package ralritro;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SimilarImageDao {

    @Query("SELECT * FROM similar_img")
    List<SimilarImage> getAll();

    @Query("DELETE FROM similar_img WHERE img_path= :path")
    void deleteByPath(String path);
}
