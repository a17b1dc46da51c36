// Stand-in for com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd (GroMore / Pangle mediation ad SDK, not on Maven):
// a full-screen video ad. no ad is ever loaded: every load answers through the failure callback, so the app's no-ad path runs.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.StandInNoFill;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd {

    public GMFullVideoAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotFullVideo adSlot, final GMFullVideoAdLoadCallback callback) {
        StandInNoFill.post(() -> callback.onFullVideoLoadFail(StandInNoFill.error()));
    }

    public void destroy() {
    }
}
