package ralritro;

import com.miletix.guard.db.compress.CompressDatabase;

import java.util.List;

public class StoreManager {
    public final CompressInfoDao database;

    public static class InstanceHolder {
        public static final StoreManager instance = new StoreManager();
    }

    public static StoreManager getInstance() {
        return InstanceHolder.instance;
    }

    public StoreManager() {
        CompressDatabase databases = CompressDatabase.getInstance(SdkEnv.appContext);
        this.database = (null == databases) ? null : databases.getCompressDao();
    }

    public List<CompressInfo> getItems() {
        return (null == this.database) ? null : this.database.getAll();
    }

    public boolean deleteItems(CompressInfo... items) {
        if (null == this.database) {
            return false;
        }

        this.database.delete(items);
        return true;
    }
}
