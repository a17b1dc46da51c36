// Stand-in for com.didiglobal.booster.instrument.ShadowAsyncTask (Booster, not served). Its
// optimizeAsyncTaskExecutor() (obfuscated brteqbvgw) only tunes AsyncTask's pool: here it leaves
// AsyncTask's own executor as it is.
package com.didiglobal.booster.instrument;

public final class ShadowAsyncTask {

    private ShadowAsyncTask() {
    }

    public static void brteqbvgw() {
    }
}
