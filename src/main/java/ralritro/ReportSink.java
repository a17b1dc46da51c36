package ralritro;

@Deprecated
public interface ReportSink {

    void reportError(DownloadTaskInfo fabricPackage);

    void reportWarning(DownloadTaskInfo fabricPackage);

    void reportDuration(long duration);

    void reportEvent(String tag, DownloadTaskInfo fabricPackage);
}
