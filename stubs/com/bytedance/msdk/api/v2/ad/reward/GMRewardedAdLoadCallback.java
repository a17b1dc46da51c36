// Stand-in for com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback (GroMore / Pangle mediation ad SDK, not on Maven):
// result of a rewarded video load.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;

public interface GMRewardedAdLoadCallback {
    void onRewardVideoLoadFail(AdError adError);
    void onRewardVideoAdLoad();
    void onRewardVideoCached();
}
