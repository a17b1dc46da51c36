package ralritro;

/** A signature file the cloud has a newer version of, queued for ReportUploader (key "fileId" + "ruleId"). */
public final class CacheRecord {
    public String id;
    public String appName;
    public byte[] hash;
    public long updateTime;
    public String url;
    public long fileId;
    public long ruleId;
    public long localVersion;
    public long remoteVersion;
}
