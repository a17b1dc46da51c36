// Stand-in for com.tencent.tinker.lib.service.TinkerPatchService (Tinker, not served): the service
// that would apply a patch. No patching here; brteqbvgw (isRunning) tells whether it runs.
package com.tencent.tinker.lib.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

public class TinkerPatchService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Obfuscated name of isRunning(Context). */
    public static boolean brteqbvgw(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = am == null ? null : am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && TinkerPatchService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
