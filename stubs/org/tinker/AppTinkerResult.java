// Stand-in for org.tinker.AppTinkerResult (the maker's unpublished Tinker result service, named to
// TinkerLoader.install by ralritro.TinkerInitializer). No patching here: it does nothing and stops.
package org.tinker;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AppTinkerResult extends Service {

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
