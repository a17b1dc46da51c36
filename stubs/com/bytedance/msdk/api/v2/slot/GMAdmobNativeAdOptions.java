// Stand-in for com.bytedance.msdk.api.v2.slot.GMAdmobNativeAdOptions (GroMore / Pangle mediation ad SDK, not on Maven):
// AdMob native options of a request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdmobNativeAdOptions {
}
