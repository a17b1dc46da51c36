/*
 * Marks startup as done under a preference flag and, when offline, waits for a device id to appear
 * before doing so. It also refreshes the worker when a specific preference key changes.
 */
package ralritro;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class ServiceStartupTask extends BaseWorker implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public boolean isStarted() {
        return PrefsCache.getBoolean(StringFog.brteqbvgw("WBFfblBTFzpeAkpuUFQ8DFI="));
    }

    @Override
    public void waitForStartup() {
        // When not offline, the flag is written at once without waiting for a device id.
        if (!AppContext.isOffline()) {
            if (!this.isStarted()) {
                PrefsCache.putLong(StringFog.brteqbvgw("WBFfblBTFzpeAkpuUFQ8DFI="), 1L);
            }
            return;
        }
        // Polls up to six times, one second apart, until a device id is available.
        int attempts = 6;
        while (attempts > 0) {
            --attempts;
            if (this.isStarted()) {
                break;
            }
            // An empty id costs one second and one attempt, so with no id the loop gives up after
            // about six seconds without writing the flag or logging.
            if (TextUtils.isEmpty(DeviceIdProvider2.getDeviceId())) {
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                }
                continue;
            }
            // The event is logged only on the pass that writes the flag, not when the flag was
            // already set.
            PrefsCache.putLong(StringFog.brteqbvgw("WBFfblBTFzpeAkpuUFQ8DFI="), 1L);
            StartupManager.getInstance().logEvent(StringFog.brteqbvgw("VwdQVW5ADAlaPFtf"));
            break;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        // The key argument can be null, hence the check before equals.
        if ((s != null) && s.equals(StringFog.brteqbvgw("XQZAblBUCgE="))) {
            this.refresh();
        }

    }

    @Override
    public String getChannelId() {
        return PathConfig.getStoragePath(AppContext.getContext());
    }
}
