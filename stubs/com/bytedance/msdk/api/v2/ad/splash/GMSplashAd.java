// Stand-in for com.bytedance.msdk.api.v2.ad.splash.GMSplashAd (GroMore / Pangle mediation ad SDK, not on Maven):
// a splash ad. no ad is ever loaded: every load answers through the failure callback, so the app's no-ad path runs.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.StandInNoFill;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd {

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo fallback, final GMSplashAdLoadCallback callback) {
        StandInNoFill.post(() -> callback.onSplashAdLoadFail(StandInNoFill.error()));
    }

    /** No ad was shown, so there is no price to tell. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    /** Never ready, so there is nothing to show. */
    public void showAd(ViewGroup container) {
    }

    public void destroy() {
    }
}
