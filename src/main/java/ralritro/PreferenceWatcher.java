package ralritro;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

public class PreferenceWatcher extends BaseWorker implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Override
    public void ensureReady() {
        int retries = 6;
        while (retries > 0) {
            retries--;
            if (isEnabled()) {
                break;
            }

            String channel = ChannelManager.loadChannel(AppFacade.getContext());
            if (TextUtils.isEmpty(channel)) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                    continue;
                }
            } else {
                PrefsCache.putLong(StringFog.decode(""), 1);
                StartupManager.getInstance().logEvent(StringFog.decode(""));
                break;
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null && key.equals(StringFog.decode(""))) {
            refresh();
        }
    }

    @Override
    public String getPackageKey() {
        return AppFacade.getContext().getPackageName() + StringFog.decode("");
    }

    @Override
    public boolean isEnabled() {
        return PrefsCache.getBoolean(StringFog.decode(""));
    }
}
