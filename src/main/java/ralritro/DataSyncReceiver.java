package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miletix.guard.StringFog;

/* Hears BroadcastHub's sync broadcasts in this process and tells the hub's listeners of the key they carry. */
public final class DataSyncReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String key = intent.getStringExtra(StringFog.decode(""));
        if (key != null) {
            BroadcastHub.notifyEventListeners(key);
        }
    }
}
