package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.miletix.guard.StringFog;

public class ReceiverRegistry2 {
    public final Context context;
    public final ActionReceiver receiver;
    public final IntentFilter filter;
    public Listener2 listener;
    public boolean registered = false;

    static {
        StringFog.brteqbvgw("");
    }

    public ReceiverRegistry2(Context context) {
        this.context = context;
        receiver = new ActionReceiver(this);
        filter = new IntentFilter(StringFog.brteqbvgw(""));
    }

    public void register() {
        if (receiver != null && !registered) {
            registered = true;
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregister() {
        if (receiver != null && registered) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
            registered = false;
        }
    }

    public void setListener(ReceiverRegistry2.Listener2 listener) {
        this.listener = listener;
    }

    public interface Listener2 {
        void onStop();

        void onStart();
    }

    public static class ActionReceiver extends BroadcastReceiver {
        public static final String EXTRA_KEY = StringFog.brteqbvgw("");
        public static final String ACTION_START = StringFog.brteqbvgw("");
        public static final String ACTION_STOP = StringFog.brteqbvgw("");
        public final ReceiverRegistry2 owner;

        public ActionReceiver(ReceiverRegistry2 owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String actionHead = StringFog.brteqbvgw("");
            if (intent.getAction().equals(actionHead)) {
                String action = intent.getStringExtra(EXTRA_KEY);
                if (action != null && getListener(owner) != null) {
                    final Listener2 listener = getListener(owner);
                    if (action.equals(ACTION_STOP)) {
                        listener.onStop();
                    } else if (action.equals(ACTION_START)) {
                        listener.onStart();
                    }
                }
            }
        }
    }

    public static Listener2 getListener(ReceiverRegistry2 registry) {
        return registry.listener;
    }
}
