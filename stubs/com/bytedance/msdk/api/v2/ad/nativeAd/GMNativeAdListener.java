// Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener (GroMore / Pangle mediation ad SDK, not on Maven):
// events of a shown native ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();
    void onAdShow();
}
