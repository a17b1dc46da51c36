// Stand-in for com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd (GroMore / Pangle mediation ad SDK, not on Maven):
// an interstitial-full ad. no ad is ever loaded: every load answers through the failure callback, so the app's no-ad path runs.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.StandInNoFill;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.GMAdEcpmInfo;

public class GMInterstitialFullAd {

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, final GMInterstitialFullAdLoadCallback callback) {
        StandInNoFill.post(() -> callback.onInterstitialFullLoadFail(StandInNoFill.error()));
    }

    public void destroy() {
    }

    /** No ad was shown, so there is no price to tell. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
    }

    /** Never ready, so there is nothing to show. */
    public void showAd(Activity activity) {
    }
}
