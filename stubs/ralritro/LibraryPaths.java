// Stand-in for the patch's native library folders (Tinker is not served): no patch is loaded, so
// there are no patched library folders and TinkerInitializer.loadLibrary falls back to
// System.loadLibrary.
package ralritro;

public final class LibraryPaths {

    private LibraryPaths() {
    }

    public static String[] getPaths() {
        return null;
    }
}
