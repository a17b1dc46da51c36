// Stand-in for com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener (GroMore / Pangle mediation ad SDK, not on Maven):
// events of a shown rewarded video.
package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMRewardedAdListener {
    void onRewardClick();
    void onRewardVerify(RewardItem rewardItem);
    void onRewardedAdClosed();
    void onRewardedAdShow();
    void onRewardedAdShowFail(AdError adError);
    void onSkippedVideo();
    void onVideoComplete();
    void onVideoError();
}
