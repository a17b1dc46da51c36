package ralritro;

import android.content.Context;

/** Loads the engine's native library (e.g. "ave-1.0") before the engine is initialised. */
public final class FileTaskHelper {
    private FileTaskHelper() {
    }

    /** False when the library is not available; the engine then stays uninitialised. */
    public static boolean launch(Context context, String libraryName) {
        try {
            System.loadLibrary(libraryName);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
