// Stand-in for Tinker's installer (TinkerInstaller.install, Tinker is not served): accepts the
// listener, reporters and result service and installs nothing.
package ralritro;

import com.tencent.tinker.entry.ApplicationLike;

public final class TinkerLoader {

    private TinkerLoader() {
    }

    public static void install(ApplicationLike applicationLike, PatchListener patchListener,
                               PatchReporter patchReporter, LoadReporter loadReporter,
                               Class<?> resultServiceClass, ResultService resultService) {
    }
}
