// Stand-in for com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback (GroMore / Pangle mediation ad SDK, not on Maven):
// result of an interstitial-full load.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullLoadFail(AdError adError);
    void onInterstitialFullAdLoad();
    void onInterstitialFullCached();
}
