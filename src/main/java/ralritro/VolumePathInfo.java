package ralritro;

import java.io.File;

/**
 * A storage volume's root path with its size.
 */
public class VolumePathInfo {

    public static class VolumeRef {
        public String path;
        /** Total bytes of the volume. */
        public long baseBytes;
    }

    public static VolumeRef fromPath(String path) {
        VolumeRef ref = new VolumeRef();
        ref.path = path;
        ref.baseBytes = path == null ? 0L : new File(path).getTotalSpace();
        return ref;
    }
}
