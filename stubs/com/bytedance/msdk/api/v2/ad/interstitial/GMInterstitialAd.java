// Stand-in for com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd (GroMore / Pangle mediation ad SDK, not on Maven):
// an interstitial ad. no ad is ever loaded: every load answers through the failure callback, so the app's no-ad path runs.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.StandInNoFill;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd {

    public GMInterstitialAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitial adSlot, final GMInterstitialAdLoadCallback callback) {
        StandInNoFill.post(() -> callback.onInterstitialLoadFail(StandInNoFill.error()));
    }

    public void destroy() {
    }
}
