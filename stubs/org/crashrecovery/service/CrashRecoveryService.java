// Stand-in for org.crashrecovery.service.CrashRecoveryService (the maker's unpublished crash-recovery
// module): ralritro.CrashHandler3 starts it with a crash report; no crash server can be had, so it
// does nothing visible and stops.
package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CrashRecoveryService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
