package ralritro;

import java.util.List;

/** Rows of the image recycle bin: add, remove, look up by uuid, by age, and by source type and age. */
public interface ImageRecycleDao {
    void insert(BackupRecord... records);

    void delete(BackupRecord... records);

    List<BackupRecord> queryByUuid(String uuid);

    void deleteByUuid(String uuid);

    List<BackupRecord> queryOlderThan(long time);

    List<BackupRecord> queryByTimeAndType(int type, long time);
}
