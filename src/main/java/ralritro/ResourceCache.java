package ralritro;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/* One crash report (CrashReport2) with its working folder and its stored content (MemoryStorage). */
public class ResourceCache extends CrashReport2 {

    /* The report's content: an attached file by name, else the report text; and its metadata. */
    public class MemoryStorage {

        public byte[] getBytes2(String name) {
            File file = getCachePolicy().files.get(name);
            if (file != null && file.isFile()) {
                try {
                    return Files.readAllBytes(file.toPath());
                } catch (Exception e) {
                    return null;
                }
            }
            StringBuilder sb = new StringBuilder();
            append(sb, getBasicData().values);
            append(sb, getCustomData().values);
            return sb.length() == 0 ? null : sb.toString().getBytes(StandardCharsets.UTF_8);
        }

        /* The basic data, one key=value line each. */
        public String buildMetadata() {
            StringBuilder sb = new StringBuilder();
            append(sb, getBasicData().values);
            return sb.toString();
        }

        private void append(StringBuilder sb, Map<String, String> values) {
            for (Map.Entry<String, String> e : values.entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
            }
        }
    }

    private final MemoryStorage memoryStorage = new MemoryStorage();

    public ResourceCache(File directory) {
        super(directory);
    }

    public File getCacheDir() {
        return getDirectory().dir;
    }

    public MemoryStorage getMemoryStorage() {
        return memoryStorage;
    }

    /* The report as stored in a log file: its basic and custom data, one key=value line each. */
    public KeyIvPair buildDefaultArchive(android.content.Context context) {
        StringBuilder sb = new StringBuilder(memoryStorage.buildMetadata());
        for (Map.Entry<String, String> e : getCustomData().values.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        return new KeyIvPair(sb.toString());
    }
}
