package ralritro;

import java.util.List;

/**
 * Scan cache rows that can be dropped by file path.
 */
public interface ScanCacheDaoBase {
    void deleteByFilePaths(List<String> paths);
}
