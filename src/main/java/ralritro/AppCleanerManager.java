package ralritro;

import android.content.Context;

/**
 * Entry of the automatic clean (task 1000): a junk scan and clean by the junk part's
 * ScanCoordinator, and the clean-up of what an uninstalled app left behind.
 */
public final class AppCleanerManager {
    private static final AppCleanerManager INSTANCE = new AppCleanerManager();

    private AppCleanerManager() {
    }

    public static AppCleanerManager getInstance() {
        return INSTANCE;
    }

    public void scanJunk(Context context) {
        ScanCoordinator.getInstance().startScan(context);
    }

    public void cleanPackageCache(String packageName) {
        ScanCoordinator.getInstance().cleanLeftoverAsync(packageName);
    }
}
