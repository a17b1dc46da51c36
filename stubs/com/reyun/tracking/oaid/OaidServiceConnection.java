// Stand-in for com.reyun.tracking.oaid.OaidServiceConnection (Reyun tracking SDK, not served): the one
// connection OaidFetcher binds vendor OAID services with; keeps the binder the service hands over.
package com.reyun.tracking.oaid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class OaidServiceConnection implements ServiceConnection {

    private volatile IBinder binder;

    public IBinder getBinder() {
        return binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
