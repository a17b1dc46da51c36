package ralritro;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

public final class EmptyRewardListener implements GMRewardedAdListener {
    public void onRewardVerify(RewardItem rewardItem) {
    }

    public void onRewardedAdClosed() {
    }

    public void onRewardedAdShowFail(AdError adError) {
    }

    public void onVideoComplete() {
    }

    public void onRewardedAdShow() {
    }

    public void onVideoError() {
    }

    public void onRewardClick() {
    }

    public void onSkippedVideo() {
    }
}
