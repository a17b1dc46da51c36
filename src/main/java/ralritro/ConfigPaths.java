/*
 * Reads a configuration path and falls back to a path built under .SystemConfig when the read
 * yields nothing.
 */
package ralritro;

import java.io.File;

public final class ConfigPaths {
    public static String resolveConfigPath(String config) {
        String cfgPath = "";
        // Any failure, including a Throwable, is swallowed and leaves the result empty, which
        // triggers the fallback.
        try {
            cfgPath = FileTextReader.read(config);
        } catch (Throwable e) {
        }
        // 读取结果为空时，改从 .SystemConfig 目录读取
        if (StringCheck.isEmpty(cfgPath)) {
            cfgPath = ExternalPathBuilder.build(".SystemConfig" + File.separator + config);
        }
        return cfgPath;
    }
}
