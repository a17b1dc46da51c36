// Stand-in for com.reyun.tracking.oaid.OaidFetchTask (Reyun tracking SDK, not served): the background
// OAID lookup. The SDK's vendor table (which providers, URIs and binders to try) is not here, so it asks
// the device-id stand-in (MiitHelper: no OAID on this device) and reports what the fetcher then holds.
package com.reyun.tracking.oaid;

import android.text.TextUtils;

import org.bun.mittmdid.help.MiitHelper;

public class OaidFetchTask implements Runnable {

    private final OaidFetcher fetcher;

    public OaidFetchTask(OaidFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        String id = MiitHelper.getOAID();
        if (!TextUtils.isEmpty(id)) {
            fetcher.oaid = id;
        }
        fetcher.callback.onOaidResult(fetcher.oaid, true);
    }
}
