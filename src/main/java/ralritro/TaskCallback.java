package ralritro;

/**
 * What the speed test (SpeedTester) reports: the ping result (onProgress: milliseconds, replies),
 * the download rate (onSize, bytes per millisecond), the upload rate (onStartTime), messages and
 * errors, and the end of each phase.
 */
public interface TaskCallback {
    void onStartTime(long startTime);

    void onStartName(String displayName);

    void onProgress(long total, int current);

    void onSize(long size);

    void onMessage(String message);

    void onCancel();

    void onReset();

    void onFinish();

    /** A failed download request; shown like a message unless a listener says otherwise. */
    default void onError(String message) {
        onMessage(message);
    }
}
