package ralritro;

import android.content.IntentFilter;
import android.os.Handler;

import com.miletix.guard.StringFog;

public abstract class ConnectivityReceiverTask extends DefaultConfig {

    @Override
    public boolean isLegacy() {
        return false;
    }

    @Override
    public boolean supportsReceivers() {
        return DeviceUtils3.isOreoOrNewer();
    }

    // Always throws a NullPointerException here.
    public boolean isPermissionGranted() {
        throw null;
    }

    @Override
    public boolean isSessionOpen() {
        return isActiveSession();
    }

    @Override
    public boolean isConnected() {
        return isActiveSession();
    }

    @Override
    public boolean isNetworkAvailable() {
        return isPermissionGranted() || PrefsCache.getInt(StringFog.brteqbvgw(""), 0L) > 0;
    }

    public final boolean isActiveSession() {
        return isPermissionGranted() || PrefsCache.getInt(StringFog.brteqbvgw(""), 0L) > 0;
    }

    @Override
    public void registerReceiver() {
        if (!AppFacade.isOffline()) {
            if (!PrefsCache.getBoolean(StringFog.brteqbvgw(""))) {
                PrefsCache.putLong(StringFog.brteqbvgw(""), 1);
            }
        } else if (!PrefsCache.getBoolean(StringFog.brteqbvgw(""))) {
            PrefsCache.putLong(StringFog.brteqbvgw(""), (long) (isPermissionGranted() ? 1 : 0));
        }
        if (PrefsCache.getInt(StringFog.brteqbvgw(""), 0L) == 0) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringFog.brteqbvgw(""));
            AppFacade.getContext().registerReceiver(new ConnectivityReceiver(), intentFilter, null, new Handler(BackgroundExecutor.getInstance().getLooper()));
        }
    }
}
