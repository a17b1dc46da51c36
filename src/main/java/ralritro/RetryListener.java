package ralritro;

/* Told of a request's progress by NetworkRequest2: a retry after a failed call, and a body written (URL, bytes). */
public interface RetryListener {
    void onRetry();

    void onBodyWritten(String url, long size);
}
