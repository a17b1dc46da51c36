package ralritro;

import java.util.HashSet;
import java.util.Set;

/**
 * Event bus message of a junk list change made on another page (preview, tab): the tab or source
 * type (retryCount), the position concerned (priority), the ids that changed (installedIds) and
 * how the receiving list is to refresh.
 */
public class ScanOptions {
    public int retryCount;
    public int priority;
    public boolean forceUpdate;
    public boolean silentMode;
    public Set<Integer> installedIds = new HashSet<>();
    public boolean fromShortcut;
    public boolean notificationsEnabled;
    public boolean showNotification;
}
