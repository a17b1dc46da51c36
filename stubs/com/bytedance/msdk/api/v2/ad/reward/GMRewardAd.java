// Stand-in for com.bytedance.msdk.api.v2.ad.reward.GMRewardAd (GroMore / Pangle mediation ad SDK, not on Maven):
// a rewarded video ad. no ad is ever loaded: every load answers through the failure callback, so the app's no-ad path runs.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.StandInNoFill;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.GMAdEcpmInfo;

public class GMRewardAd {

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, final GMRewardedAdLoadCallback callback) {
        StandInNoFill.post(() -> callback.onRewardVideoLoadFail(StandInNoFill.error()));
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

    public void setRewardAdListener(GMRewardedAdListener listener) {
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    /** Never ready, so there is nothing to show. */
    public void showRewardAd(Activity activity) {
    }
}
