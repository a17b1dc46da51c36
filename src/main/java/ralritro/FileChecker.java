package ralritro;

import android.text.TextUtils;

import java.io.File;

/** Checks on paths before a file is opened. */
public class FileChecker {
    public static boolean isExistingFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
