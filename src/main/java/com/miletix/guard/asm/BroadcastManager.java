package com.miletix.guard.asm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Where the build rewrites the app's registerReceiver/unregisterReceiver calls to (see AsmManager):
 * registers with the export flag newer Android versions demand and never lets a failed
 * (un)registration crash the caller.
 */
public final class BroadcastManager {
    private static Context appContext;

    private BroadcastManager() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Intent proxyRegisterReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        Context target = context != null ? context : appContext;
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                return target.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            }
            return target.registerReceiver(receiver, filter);
        } catch (Exception e) {
            return null;
        }
    }

    public static void proxyUnregisterReceiver(Context context, BroadcastReceiver receiver) {
        Context target = context != null ? context : appContext;
        try {
            target.unregisterReceiver(receiver);
        } catch (Exception ignored) {
            // not registered (any more)
        }
    }
}
