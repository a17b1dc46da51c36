package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a page when the screen turns on (onShown), off (onHidden) or is unlocked (onUnlocked),
 * between register() and unregister().
 */
public class ScreenStateMonitor2 {

    public abstract static class Listener2 {
        public abstract void onShown();

        public abstract void onHidden();

        public abstract void onUnlocked();
    }

    private final Context context;
    private Listener2 listener;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            Listener2 target = listener;
            if (target == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case Intent.ACTION_SCREEN_ON:
                    target.onShown();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    target.onHidden();
                    break;
                case Intent.ACTION_USER_PRESENT:
                    target.onUnlocked();
                    break;
            }
        }
    };

    public ScreenStateMonitor2(Context context) {
        this.context = context;
    }

    public void setListener(Listener2 listener) {
        this.listener = listener;
    }

    public void register() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void unregister() {
        if (!registered) {
            return;
        }
        context.unregisterReceiver(receiver);
        registered = false;
    }
}
