package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;

public class ReceiverRegistry {

    public static List<BroadcastReceiver> receivers = new ArrayList<>();
    public Context context;

    public ReceiverRegistry(Context context) {
        this.context = context;
    }

    public static ReceiverRegistry instance;

    public synchronized static ReceiverRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new ReceiverRegistry(context);
        }
        return instance;
    }

    public Intent registerReceiver(BroadcastReceiver receiver,
                                   IntentFilter filter) {
        receivers.add(receiver);
        return context.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (isRegistered(receiver)) {
            receivers.remove(receiver);
            context.unregisterReceiver(receiver);
        }
    }

    public boolean isRegistered(BroadcastReceiver receiver) {
        return receivers.contains(receiver);
    }
}
