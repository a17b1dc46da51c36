package ralritro;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

/**
 * Rewarded video ad slot: loads through RewardAdLoader and reports the request, its success or its
 * failure to the tracker; ready when the loaded ad says so.
 */
public final class RewardedAd extends AdBase {
    public RewardAdLoader loader;

    @Override
    public boolean isReady() {
        GMRewardAd ad = loader != null ? loader.getRewardAd() : null;
        return ad != null && ad.isReady();
    }

    @Override
    public void load() {
        String slot = getAdType();
        if (slot == null || getActivity() == null || isMuted()) {
            return;
        }
        setMuted(true);
        AdEventTracker tracker = getListeners();
        if (tracker != null) {
            tracker.initRequest(getSlotId(), slot);
        }
        if (loader == null) {
            loader = new RewardAdLoader(getActivity(), new GMRewardedAdLoadCallback() {
                @Override
                public void onRewardVideoLoadFail(AdError adError) {
                    setMuted(false);
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        listeners.reportAdError(adError);
                    }
                }

                @Override
                public void onRewardVideoAdLoad() {
                    setMuted(false);
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        listeners.reportAdSuccess();
                    }
                }

                @Override
                public void onRewardVideoCached() {
                    setMuted(false);
                }
            });
        }
        loader.load(slot, getOrientation());
    }

    @Override
    public void release() {
        super.release();
        if (loader != null) {
            loader.destroy();
        }
        loader = null;
    }
}
