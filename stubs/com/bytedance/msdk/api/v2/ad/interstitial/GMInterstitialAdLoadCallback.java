// Stand-in for com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback (GroMore / Pangle mediation ad SDK, not on Maven):
// result of an interstitial load.
package com.bytedance.msdk.api.v2.ad.interstitial;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError adError);
    void onInterstitialLoad();
}
