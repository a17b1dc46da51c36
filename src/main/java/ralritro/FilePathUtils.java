package ralritro;

import android.text.TextUtils;

import java.io.File;

/**
 * 文件路径工具类，用于处理文件存储路径
 */
public class FilePathUtils {
    /**
     * 路径格式化，保证以文件分隔符结尾
     * @param path 待处理的路径
     */
    public static String withTrailingSeparator(String path) {
        if (TextUtils.isEmpty(path)) {
            return File.separator;
        }
        return path.charAt(path.length() - 1) != File.separatorChar ? path + File.separatorChar : path;
    }

    public static String withZeroSuffix(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (path.charAt(path.length() - 1) != File.separatorChar) {
                return path.concat("0");
            }
            return path.substring(0, path.length() - 1).concat("0");
        }
        return "0";
    }

    public static String[] splitList(String str) {
        if (str == null) {
            return null;
        }
        return str.split(",");
    }
}
