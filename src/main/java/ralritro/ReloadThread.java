package ralritro;

import com.miletix.guard.StringFog;
import com.didiglobal.booster.instrument.ShadowThread;

public class ReloadThread extends Thread {
    public final PrefsCache.WatchedStore store;

    public ReloadThread(PrefsCache.WatchedStore store, String name) {
        super(ShadowThread.brteqbvgw(name, StringFog.brteqbvgw("")));
        this.store = store;
    }

    @Override
    public void run() {
        PrefsCache.WatchedStore.reloadFromFile(this.store);
    }
}
