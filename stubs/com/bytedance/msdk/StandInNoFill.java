// Helper of the GroMore (com.bytedance.msdk) stand-ins, not an SDK class: the one "no ad" answer
// every ad load gives, through the SDK's own failure callback.
package com.bytedance.msdk;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;

/** Stand-in helper: answers a load with the SDK's failure callback, on the main thread, after the call returns. */
public final class StandInNoFill {

    /** The error every load reports: no ad to fill the slot. */
    public static final int CODE_NO_FILL = 20005;

    private StandInNoFill() {
    }

    public static AdError error() {
        return new AdError(CODE_NO_FILL, "no ad (ad SDK stand-in)");
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
