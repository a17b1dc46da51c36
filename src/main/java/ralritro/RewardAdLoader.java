package ralritro;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import org.bun.mittmdid.help.MiitHelper;

/**
 * Loads a rewarded video ad for a slot once the mediation config is there (as InterstitialAdLoader
 * does for interstitials); the load callback hears the result.
 */
public class RewardAdLoader {
    public Activity activity;
    public GMRewardedAdLoadCallback loadCallback;
    public String adUnitId;
    public int orientation;
    public GMRewardAd rewardAd;

    public RewardAdLoader(Activity activity, GMRewardedAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public GMRewardAd getRewardAd() {
        return rewardAd;
    }

    public void load(String adUnitId, int orientation) {
        this.adUnitId = adUnitId;
        this.orientation = orientation;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public final void loadAd() {
        rewardAd = new GMRewardAd(activity, adUnitId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setUserID(MiitHelper.getOAID())
                .setOrientation(orientation)
                .setBidNotify(true)
                .build();
        rewardAd.loadAd(adSlot, loadCallback);
    }

    public void destroy() {
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        activity = null;
        loadCallback = null;
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd();
        }
    };
}
