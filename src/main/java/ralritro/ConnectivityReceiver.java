package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miletix.guard.StringFog;

/**
 * Registered by ConnectivityReceiverTask while the module's session flag is still 0: the first
 * broadcast opens the session (sets the flag to 1) and the receiver is no longer needed.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (PrefsCache.getInt(StringFog.brteqbvgw(""), 0L) == 0) {
            PrefsCache.putLong(StringFog.brteqbvgw(""), 1);
        }
        try {
            context.getApplicationContext().unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
        }
    }
}
