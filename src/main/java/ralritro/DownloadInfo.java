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
}
