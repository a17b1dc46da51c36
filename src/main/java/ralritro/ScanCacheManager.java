/*
 * Process-wide access point to four DAOs from ScanCacheDB. Each save method forwards a list of
 * strings to one DAO's delete call and reports whether that DAO existed.
 */
package ralritro;

import com.cynorix.clean.files.rubbish.cache.db.ScanCacheDB;

import java.util.List;

/**
 * 扫描缓存管理器（单例）
 */
public class ScanCacheManager {

    public ScanCacheDao3 appDao;
    public ScanCacheDaoBase junkDao;
    public ScanCacheDao2 systemDao;
    public ScanCacheDupDao thumbDao;

    /**
     * The holder class builds the instance on the first getInstance call, because class
     * initialization runs only once.
     */
    public static class InstanceHolder {
        public static final ScanCacheManager INSTANCE = new ScanCacheManager();
    }

    public static ScanCacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean saveSystemCache(List<String> list) {
        // Returns false and does nothing when the database was unavailable at construction; the
        // other three save methods follow the same rule.
        if (systemDao == null) {
            return false;
        }
        systemDao.deleteApkCacheEntries(list);
        return true;
    }

    public boolean saveAppCache(List<String> list) {
        if (appDao == null) {
            return false;
        }
        appDao.deleteByFilePaths(list);
        return true;
    }

    public boolean saveJunkCache(List<String> list) {
        if (junkDao == null) {
            return false;
        }
        junkDao.deleteByFilePaths(list);
        return true;
    }

    public boolean saveThumbCache(List<String> list) {
        if (thumbDao == null) {
            return false;
        }
        thumbDao.deleteByFilePaths(list);
        return true;
    }

    public ScanCacheManager() {
        // A null database leaves every DAO null, so all four save methods then return false.
        ScanCacheDB db = ScanCacheDB.getInstance(SdkInitializer.getContext());
        appDao = db == null ? null : db.getFileDao();
        junkDao = db == null ? null : db.getApkDao();
        systemDao = db == null ? null : db.getAppDao();
        thumbDao = db == null ? null : db.getDupDao();
    }
}
