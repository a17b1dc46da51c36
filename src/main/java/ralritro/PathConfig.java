package ralritro;

import android.content.Context;

import java.io.File;

/** Where the app keeps its files: the app's external files folder, or its internal one when there is none. */
public final class PathConfig {
    private PathConfig() {
    }

    public static String getStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
