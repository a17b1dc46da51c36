package ralritro;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Hosts ServiceBridge: the actions of OgsIntentFactory's intents run here (ServiceBridge.onStartCommand). */
public class OgsService extends Service {
    private ServiceBridge bridge;

    @Override
    public void onCreate() {
        super.onCreate();
        bridge = new ServiceBridge(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return bridge.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
