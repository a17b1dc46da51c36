package ralritro;

import com.miletix.guard.StringFog;

public class DownloadInfo {
    public String TAG = StringFog.brteqbvgw("B1MJAAAAU1UG");
    /**
     * Buffer size in bytes; 51200 is 50 × 1024.
     */
    public long bufferSize = 51200L;
    public String downloadUrl;
    public String md5;
    public String packageName;
    public String savePath;
    public int versionCode;
    // The download record's state, as the download manager (ConfigStore) keeps it per task;
    // status is the download table's code (1xx running/waiting, 200 done, 4xx/5xx failed).
    public long id;
    public String title;
    public String fileName;
    public String mimeType;
    public int status;
    public int visibility;
    public long currentBytes;
    public long totalBytes = -1L;
    public String sizeLabel;
    public long lastModified;
    public int priority;
    public int supportNetWork;
    public String extra;
    public int category;
    public int mode;
    public String note = "";
    public String remark = "";
    public String extraInfo = "";
    public boolean resumeSupported;

    static {
        StringFog.brteqbvgw("B1MJAAAAU1UG");
    }

    /**
     * The title argument is accepted but not stored.
     */
    public DownloadInfo(String title, String pkgName, String url, int version, String md5sum, String path) {
        this.packageName = pkgName;
        this.downloadUrl = url;
        this.versionCode = version;
        this.md5 = md5sum;
        this.savePath = path;
    }

    /* Taken from the waiting list to be run: pending again (190, as ConfigStore counts). */
    public void markQueued() {
        this.status = 190;
    }
}
