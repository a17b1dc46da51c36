/*
 * Background worker that, on the save-query-data action, takes the rule response left by the cache
 * scan engine and persists it through PackageCacheHelper. The file cache store is bound for the
 * service's lifetime, from onCreate to onDestroy. The saving and saveRequested flags fold
 * overlapping requests together: a request that arrives mid-save only sets saveRequested, and the
 * save loop repeats until that flag stays clear.
 */
package com.cynorix.clean.files.rubbish.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import ralritro.CacheScanEngine;
import ralritro.FileCacheStore;
import ralritro.PackageCacheHelper;
import ralritro.RuleResponse;

public class DataService extends IntentService {
    public boolean saving = false;
    public boolean saveRequested = false;

    public DataService() {
        super("DataService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FileCacheStore.getInstance().bind(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FileCacheStore.getInstance().unbind(this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if ("action_save_querydata".equals(action)) {
            final int from = intent.getIntExtra("from", -1);
            long time = SystemClock.elapsedRealtime();
            if (saving) {
                saveRequested = true;
                return;
            }
            saving = true;
            do {
                if (saveRequested) {
                    saveRequested = false;
                }
                Context ctx = getApplicationContext();
                // 获取自己的实例，下面取cloudResult  和  调用PackageCacheHelper
                CacheScanEngine.getInstance(ctx);
                // The shared result is read and then cleared before saving, so a later request
                // cannot pick up the same response; the saved flag also keeps one response from
                // being written twice.
                RuleResponse resp = CacheScanEngine.cloudResult;
                CacheScanEngine.cloudResult = null;
                if (resp != null && !resp.saved) {
                    resp.saved = true;
                    try {
                        PackageCacheHelper.saveQueryData(ctx, resp);
                    } catch (Exception e) {
                    }
                }
            } while (saveRequested);
            saving = false;
            long time2 = SystemClock.elapsedRealtime();
        }
    }
}
