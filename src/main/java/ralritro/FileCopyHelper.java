package ralritro;

import android.content.Context;

import java.io.File;

public class FileCopyHelper {
    public static boolean copyFile(Context context, String src, String target, boolean cleanFirst) {
        File targetFile = new File(target);
        if (cleanFirst) {
            if (targetFile.exists()) {
                targetFile.delete();
            }
        }
        return ZipInstaller.copy(context, src, target);
    }
}
