package com.miletix.guard.asm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.Keep;

import com.miletix.guard.StringFog;

import java.io.File;

@Keep
public class AsmManager {

    /**
     * Returns the path of the external cache directory when external storage is usable,
     * otherwise the internal cache directory; null if no context or directory is available.
     */
    @Keep
    public static String getCacheDirPath(Context context) {
        Log.i(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
        if (null == context) {
            return null;
        }

        boolean isCanWrite;
        try {
            isCanWrite = StringFog.brteqbvgw("").equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable();
        }catch (Exception ignored){
            isCanWrite = false;
        }
        File cacheFile = isCanWrite ? context.getExternalCacheDir() : null;
        if (null == cacheFile) {
            cacheFile = context.getCacheDir();
        }
        return cacheFile != null ? cacheFile.getPath() : null;
    }

    @Keep
    public static Intent proxyRegisterReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return BroadcastManager.proxyRegisterReceiver(context, receiver, filter);
    }

    @Keep
    public static void proxyUnregisterReceiver(Context context,BroadcastReceiver receiver) {
        BroadcastManager.proxyUnregisterReceiver(context,receiver);
    }
}
