package ralritro;

/** The app's own notification builder for a download, if it has one (ConfigStore.getCache; null: build one). */
public interface CacheHolder2 {
    NotificationHelper.NotificationBuilder getCachedBuilder(DownloadTaskInfo task);
}
