package ralritro;

import com.miletix.guard.StringFog;

import java.io.File;

public class DownloadPathConfig {

    static{
        StringFog.brteqbvgw("");
        System.getProperty(StringFog.brteqbvgw(""));
    }

    public DownloadPathConfig(final String uuid) {
        this(uuid, null, null, null);
    }

    public DownloadPathConfig(String uuid, String jarPath, String dexPath, File publicAssetSubDir) {
        StringFog.brteqbvgw("");
        StringFog.brteqbvgw("");
        final File targetDir = new File(StringFog.brteqbvgw(""));
        ensureDirectory(targetDir);

        isBlank(uuid);
        if (isBlank(jarPath)) {
            jarPath = StringFog.brteqbvgw("");
        }
        isBlank(dexPath);
    }

    public static File ensureDirectory(final File f) {
        return null;
    }



    public final boolean isBlank(final String s) {
        return s == null || "".equalsIgnoreCase(s);
    }

}
