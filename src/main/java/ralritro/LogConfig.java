/*
 * Carries the settings for one log output. The constructor sets the defaults: synchronous writing,
 * VERBOSE level, zero maxFiles and rotateCount, and version 1.
 */
package ralritro;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志配置类
 */
public class LogConfig {
    public String directory;
    public String fileName;
    public boolean async;
    public int logLevel;
    public int maxFiles;
    public long maxFileSize = 10 * 1024 * 1024L;// 默认最大10M
    public String tag;
    public int rotateCount;
    public int version;
    public String suffix = "";

    public LogConfig(String directory, String fileName, String tag) {
        this.directory = directory;
        this.fileName = fileName;
        this.async = false; // sync
        this.logLevel = Log.VERBOSE;
        this.maxFiles = 0;
        // A null or empty tag falls back to "log".
        this.tag = TextUtils.isEmpty(tag) ? "log" : tag;
        this.rotateCount = 0;
        this.version = 1;
    }
}
