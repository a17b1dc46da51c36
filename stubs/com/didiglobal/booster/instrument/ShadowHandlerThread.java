// Stand-in for com.didiglobal.booster.instrument.ShadowHandlerThread (Booster, not served):
// a plain HandlerThread named with the prefix.
package com.didiglobal.booster.instrument;

import android.os.HandlerThread;

public class ShadowHandlerThread extends HandlerThread {

    public ShadowHandlerThread(String name, String prefix) {
        super(ShadowThread.makeThreadName(name, prefix));
    }
}
