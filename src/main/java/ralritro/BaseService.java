package ralritro;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.ralrobex.av.lib.service.AntivirusMainService;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseService extends Service {
    public static MainService remoteService = null;
    public static Context appContext = null;

    public static final List<Intent> pendingIntents = new ArrayList<>();

    public static final NotifyCallback.Stub callback = new NotifyCallback.Stub() {
        @Override public void notifyCallback() throws RemoteException {
            try {
                appContext.unbindService(connection);
            }
            catch (Exception e) {}
            remoteService = null;
        }
    };

    public static final ServiceConnection connection = new ServiceConnection() {
        @Override public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                remoteService = MainService.MainServiceStub.asInterface(service);
            }
            catch (Exception e) {
                remoteService = null;
            }

            if (remoteService == null) {
                try {
                    appContext.unbindService(connection);
                    return;
                }
                catch (Exception e) { }
                return;
            }

            try {
                remoteService.registerCallback(callback);
                remoteService.asBinder().linkToDeath(new IBinder.DeathRecipient() {
                    @Override public void binderDied() {
                        remoteService = null;
                    }
                }, 0);
                flushPendingIntents();
            }
            catch (Exception e) {
                remoteService = null;
                try {
                    appContext.unbindService(connection);
                }
                catch (Exception ex) { }
            }
        }
        @Override public void onServiceDisconnected(ComponentName name) {}
    };

    /** Subclass hook: the service is created. */
    public void onInit() {
    }

    /** Subclass hook: a start command with the intent's action. */
    public void onCommand(String action, Intent intent) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onInit();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onCommand(intent == null ? null : intent.getAction(), intent);
        return START_STICKY;
    }

    public static void sendCommand(Context context, String action, Bundle data) {
        Intent intent = new Intent(action);
        ComponentName compName = new ComponentName(context.getApplicationContext(), AntivirusMainService.class);
        intent.setComponent(compName);
        if (data != null) {
            intent.putExtras(data);
        }

        synchronized (pendingIntents) {
            pendingIntents.add(intent);
        }

        try {
            Intent serviceIntent = new Intent();
            serviceIntent.setComponent(compName);
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }
            if (!flushPendingIntents()) {
                BaseService.appContext.bindService(serviceIntent, connection, 1);
            }
        }
        catch (Exception e) {}
    }

    public static boolean flushPendingIntents() {
        if (remoteService == null) {
            return false;
        }

        synchronized (pendingIntents) {
            if (pendingIntents.isEmpty()) {
                return true;
            }
        }

        try {
            while (true) {
                Intent intent;

                synchronized (pendingIntents) {
                    if (pendingIntents.isEmpty()) {
                        return true;
                    }
                    intent = pendingIntents.remove(0);
                }

                if (intent != null) {
                    remoteService.launchIntent(intent);
                }
            }
        }
        catch (Exception e) {}
        return false;
    }

}
