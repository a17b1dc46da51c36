package ralritro;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class AssetStore {
    public static final AssetStore INSTANCE = new AssetStore();

    public static File getFilesDirectory(Context context) {
        return context.getFilesDir();
    }

    public static InputStream openStream(Context context, String str) {
        try {
            File findExistingFile = findExistingFile(context, str);
            if (findExistingFile != null) {
                return new FileInputStream(findExistingFile);
            }
            try {
                return context.getAssets().open(str);
            } catch (IOException unused) {
                return null;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static File findExistingFile(Context context, String str) {
        File file = new File(getFilesDirectory(context), str);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public static void deleteFiles(Context context, List<FileEntry> list) {
        for (FileEntry fileEntry : list) {
            File findExistingFile = findExistingFile(context, fileEntry.path);
            if (findExistingFile != null) {
                FileUtils4.deleteRecursively(findExistingFile);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
