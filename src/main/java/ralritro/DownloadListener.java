package ralritro;

public interface DownloadListener {
    void onCreate(long taskId);

    void onProgress(DownloadTaskInfo task);

    void onStart(long taskId);

    void onProgressDetail(DownloadTaskInfo task);

    void onWaiting(DownloadTaskInfo task);

    void onSuccess(DownloadTaskInfo task);

    void onPaused(DownloadTaskInfo task);

    void onIdle(long taskId);

    void onFailed(DownloadTaskInfo task);
}
