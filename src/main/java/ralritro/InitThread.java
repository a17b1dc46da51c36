package ralritro;

import android.os.Process;

import com.miletix.guard.StringFog;

public class InitThread extends Thread {
    public final PrefsCache prefsCache;

    public InitThread(PrefsCache prefsCache) {
        super(StringFog.brteqbvgw(""));
        this.prefsCache = prefsCache;
    }

    @Override
    public void run() {
        Process.setThreadPriority(-2);
        PrefsCache.watchedStoreOf(prefsCache);
        PrefsCache.fileStoreOf(prefsCache);
        PrefsMigrator migrator = new PrefsMigrator();
        migrator.migrateIfNeeded();
        AppFacade.getUserId();
    }
}
