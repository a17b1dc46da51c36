package ralritro;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One crash report as the crash hooks fill it: basic and custom key/value data, files to attach,
 * streams (logcat ...), a working directory for dumps, and per entry whether it is kept.
 */
public class CrashReport2 {

    /** When an entry's file is kept: always, only while attached to a report, or never. */
    public enum CachePolicy {
        ALWAYS,
        ATTACHED,
        NEVER
    }

    /** Key/value text of a report. */
    public static class DataStorage {
        public final Map<String, String> values = new LinkedHashMap<>();

        public void put(String key, String value) {
            values.put(key, value);
        }

        public String get(String key) {
            return values.get(key);
        }
    }

    /** Files attached to a report, by name. */
    public static class FileCache {
        public final Map<String, File> files = new LinkedHashMap<>();

        public void addFile(String name, File file) {
            files.put(name, file);
        }
    }

    /** The report's working directory, for dumps written during the crash. */
    public static class Directory {
        public final File dir;

        public Directory(File dir) {
            this.dir = dir;
        }

        public File getFile(String name) {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return new File(dir, name);
        }
    }

    /** Streams to copy into the report (logcat and the like). */
    public static class Extras {
        public final Map<String, InputStream> streams = new LinkedHashMap<>();

        public void putStream(String name, InputStream stream) {
            streams.put(name, stream);
        }
    }

    private final DataStorage basicData = new DataStorage();
    private final DataStorage customData = new DataStorage();
    private final FileCache cachePolicy = new FileCache();
    private final Extras extras = new Extras();
    private final Map<String, CachePolicy> policies = new LinkedHashMap<>();
    private final Directory directory;

    public CrashReport2() {
        this(new File(AppFacade.getContext().getCacheDir(), "crash_" + System.currentTimeMillis()));
    }

    public CrashReport2(File directory) {
        this.directory = new Directory(directory);
    }

    public DataStorage getBasicData() {
        return basicData;
    }

    public DataStorage getCustomData() {
        return customData;
    }

    public FileCache getCachePolicy() {
        return cachePolicy;
    }

    public Directory getDirectory() {
        return directory;
    }

    public Extras getExtras() {
        return extras;
    }

    public void setPolicy(String name, CachePolicy policy) {
        policies.put(name, policy);
    }

    public CachePolicy getPolicy(String name) {
        CachePolicy p = policies.get(name);
        return p == null ? CachePolicy.ATTACHED : p;
    }
}
