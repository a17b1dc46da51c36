package ralritro;

/** The download service side DownloadNotifier tells to take down a stopped download's notification. */
public interface DeviceInfo2 {
    void cancelNotification(long downloadId);
}
