package ralritro;

import android.content.Context;
import android.os.Environment;

import com.miletix.guard.StringFog;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public class FileUtils8 {
    public static HashMap<String, FormatInfo> formats = new HashMap<>();

    public static HashMap<String, Integer> extensionCodes = new HashMap<>();

    public static HashMap<String, String> extensionByName = new HashMap<>();

    /**
     * Returns a path below the external storage directory.
     *
     * @param context unused
     *
     * @return the absolute path
     */
    public static String getStoragePath(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringFog.decode("");
    }

    public static String getNameForExtension(String extension) {
        FormatInfo format = findByExtension(extension);
        return format != null ? format.name : null;
    }

    public static FormatInfo findByExtension(String extension) {
        if (extension == null) {
            return null;
        }
        int lastIndex = extension.lastIndexOf(StringFog.decode(""));
        if (lastIndex < 0 || lastIndex >= extension.length() - 1) {
            return null;
        }
        String fmt = extension.substring(lastIndex + 1).toUpperCase();
        return formats.get(fmt);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static class FormatInfo {
        public String name;
        public FormatInfo(int type, String name) {
            this.name = name;
        }
    }

    static {
        register(StringFog.decode(""), 0x00, StringFog.decode(""));
        register(StringFog.decode(""), 0x01, StringFog.decode(""));
        register(StringFog.decode(""), 0x02, StringFog.decode(""));
        register(StringFog.decode(""), 0x03, StringFog.decode(""));
        register(StringFog.decode(""), 0x04, StringFog.decode(""));
        register(StringFog.decode(""), 0x05, StringFog.decode(""));
        register(StringFog.decode(""), 0x06, StringFog.decode(""));
        register(StringFog.decode(""), 0x07, StringFog.decode(""));

        register(StringFog.decode(""), 0x0B, StringFog.decode(""));
        register(StringFog.decode(""), 0x0B, StringFog.decode(""));
        register(StringFog.decode(""), 0x0B, StringFog.decode(""));
        register(StringFog.decode(""), 0x0C, StringFog.decode(""));
        register(StringFog.decode(""), 0x0D, StringFog.decode(""));

        register(StringFog.decode(""), 0x15, StringFog.decode(""));
        register(StringFog.decode(""), 0x16, StringFog.decode(""));

        register(StringFog.decode(""), 0x17, StringFog.decode(""));
        register(StringFog.decode(""), 0x17, StringFog.decode(""));
        register(StringFog.decode(""), 0x18, StringFog.decode(""));
        register(StringFog.decode(""), 0x18, StringFog.decode(""));
        register(StringFog.decode(""), 0x19, StringFog.decode(""));
        register(StringFog.decode(""), 0x1A, StringFog.decode(""));

        register(StringFog.decode(""), 0x1F, StringFog.decode(""));
        register(StringFog.decode(""), 0x1F, StringFog.decode(""));
        register(StringFog.decode(""), 0x20, StringFog.decode(""));
        register(StringFog.decode(""), 0x21, StringFog.decode(""));
        register(StringFog.decode(""), 0x22, StringFog.decode(""));
        register(StringFog.decode(""), 0x23, StringFog.decode(""));
        register(StringFog.decode(""), 0x24, StringFog.decode(""));

        register(StringFog.decode(""), 0x29, StringFog.decode(""));
        register(StringFog.decode(""), 0x2A, StringFog.decode(""));
        register(StringFog.decode(""), 0x2B, StringFog.decode(""));

        StringBuilder sb = new StringBuilder();
        Iterator<String> it = formats.keySet().iterator();
        while (it.hasNext()) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(it.next());
        }
        sb.toString();
    }

    public static void register(String extension, int extractor, String name) {
        formats.put(extension, new FormatInfo(extractor, name));
        extensionCodes.put(name, extractor);
        extensionByName.put(name, extension);
    }
}
