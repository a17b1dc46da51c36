// Stand-in for Tinker's patched native library loader (TinkerLoadLibrary, Tinker is not served):
// no patch holds a library, so it loads nothing and reports false.
package ralritro;

import com.tencent.tinker.entry.ApplicationLike;

public final class NativeLoader {

    private NativeLoader() {
    }

    public static boolean load(ApplicationLike applicationLike, String relativePath, String libName) {
        return false;
    }
}
