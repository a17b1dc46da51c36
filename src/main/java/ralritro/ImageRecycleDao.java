package ralritro;

import java.util.List;

/** Rows of the image recycle bin: add, remove, look up by uuid, by age, and by source type and age. */
public interface ImageRecycleDao {
    void insert(RecycleImageEntity... records);

    void delete(RecycleImageEntity... records);

    List<RecycleImageEntity> queryByUuid(String uuid);

    void deleteByUuid(String uuid);

    List<RecycleImageEntity> queryOlderThan(long time);

    List<RecycleImageEntity> queryByTimeAndType(int type, long time);
}
