package ralritro;

public interface DownloadListener {
    void onStart(final DownloadTaskInfo task);

    void setTimeout(long value);

    void onRequest(final DownloadTaskInfo task);

    void setRetryDelay(long value);

    void onError(final DownloadTaskInfo task);

    void onComplete(DownloadTaskInfo task);

    void setDelay(long value);

    void onCancel(final DownloadTaskInfo task);

    void onRetry(final DownloadTaskInfo task);
}
