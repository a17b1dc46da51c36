package ralritro;

import com.miletix.guard.db.image.ImageRecycleDatabase;

import java.io.File;
import java.util.List;

/** The image recycle bin's records (ImageRecycleDatabase): files moved there, looked up by uuid or type, and expired ones removed with their kept copies. */
public final class RecycleManager {
    public static final RecycleManager instance = new RecycleManager();

    public static RecycleManager getInstance() {
        return instance;
    }

    public ImageRecycleDao getDao() {
        return ImageRecycleDatabase.getInstance(AppContext.getContext()).getDao();
    }

    public void insert(RecycleImageEntity[] entities) {
        getDao().insert(entities);
    }

    public void delete(RecycleImageEntity entity) {
        getDao().delete(entity);
    }

    public void deleteByKey(String uuid) {
        getDao().deleteByUuid(uuid);
    }

    public List<RecycleImageEntity> getByKey(String uuid) {
        return getDao().queryByUuid(uuid);
    }

    public List<RecycleImageEntity> queryByTypeSince(int type, long time) {
        return getDao().queryByTimeAndType(type, time);
    }

    public void deleteExpired(long time) {
        List<RecycleImageEntity> expired = getDao().queryOlderThan(time);
        if (expired == null || expired.isEmpty()) {
            return;
        }
        for (RecycleImageEntity entity : expired) {
            if (entity.newPath != null) {
                new File(entity.newPath).delete();
            }
        }
        getDao().delete(expired.toArray(new RecycleImageEntity[0]));
    }
}
