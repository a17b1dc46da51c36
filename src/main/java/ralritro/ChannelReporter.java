package ralritro;

import android.content.Context;
import android.text.TextUtils;

import com.miletix.guard.StringFog;

/** Reports the app's install channel once, the first time it is known. */
public final class ChannelReporter {
    private static final String KEY_REPORTED = "channel_reported";

    private ChannelReporter() {
    }

    public static void reportChannel() {
        Context context = AppFacade.getContext();
        if (PrefsUtil.getBoolean(context, KEY_REPORTED, false)) {
            return;
        }
        String channel = ChannelManager.loadChannel(context);
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        StartupManager.getInstance().logEvent(StringFog.decode("") + channel);
        PrefsUtil.putBoolean(context, KEY_REPORTED, true);
    }
}
