package ralritro;

import android.content.Context;

/* Loads a native library, and lets a missing or broken one go without an error. */
public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static boolean loadLibrarySafely(Context context, String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
