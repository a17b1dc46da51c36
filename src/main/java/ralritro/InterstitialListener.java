/*
 * Receives display events for one shown interstitial and forwards them to the AdEventTracker of
 * the owning InterstitialAd. Each payload report is tagged with the preload flag captured when
 * show() created the listener. Click, show, close and skip reports are built from the ad's
 * getShowEcpm() data. Show failures pass the AdError through unchanged, and reward verification
 * goes to notifyReward. Closing the ad also calls release() on the InterstitialAd, which destroys
 * its loader, so the next load() starts with a fresh loader.
 */
package ralritro;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

public final class InterstitialListener implements GMInterstitialFullAdListener {

    public final GMInterstitialFullAd ad;
    public final InterstitialAd interstitialAd;
    /**
     * Holds the isPreload argument given to InterstitialAd.show(). It is sent as the first value
     * of each payload report below.
     */
    public final boolean flag;

    public InterstitialListener(GMInterstitialFullAd ad, InterstitialAd interstitialAd, boolean flag) {
        this.ad = ad;
        this.interstitialAd = interstitialAd;
        this.flag = flag;
    }

    @Override
    public void onInterstitialFullClick() {
        AdEventTracker listener = interstitialAd.getListeners();
        if (listener != null) {
            // getShowEcpm() is read afresh and null-checked for each field. When the ad has no
            // ECPM record, the network name, pre-ECPM, rit id and bidding type become null rather
            // than throwing. The constant 6 goes to both resolveCode and mapAdType, matching the
            // exposure report in InterstitialAd.show().
            GMAdEcpmInfo adnInfo = ad.getShowEcpm();
            String adnName = interstitialAd.resolveCode(adnInfo == null ? null : adnInfo.getAdnName(), 6);
            Integer adType = interstitialAd.mapAdType(6);
            GMAdEcpmInfo preInfo = ad.getShowEcpm();
            String preEcpm = preInfo == null ? null : preInfo.getPreEcpm();
            GMAdEcpmInfo ritInfo = ad.getShowEcpm();
            String ritId = ritInfo == null ? null : ritInfo.getAdNetworkRitId();
            GMAdEcpmInfo biddingInfo = ad.getShowEcpm();
            // The argument order matches the exposure report: flag, an empty string, network name,
            // mapped type, three nulls, pre-ECPM, rit id and bidding type.
            listener.reportAdClick(
                    flag,
                    "",
                    adnName,
                    adType,
                    null,
                    null,
                    null,
                    preEcpm,
                    ritId,
                    biddingInfo == null ? null : Integer.valueOf(biddingInfo.getReqBiddingType())
            );
        }
    }

    @Override
    public void onInterstitialFullClosed() {
        AdEventTracker listener = interstitialAd.getListeners();
        if (listener != null) {
            GMAdEcpmInfo adnInfo = ad.getShowEcpm();
            String adnName = interstitialAd.resolveCode(adnInfo == null ? null : adnInfo.getAdnName(), 6);
            Integer adType = interstitialAd.mapAdType(6);
            GMAdEcpmInfo preInfo = ad.getShowEcpm();
            String preEcpm = preInfo == null ? null : preInfo.getPreEcpm();
            GMAdEcpmInfo ritInfo = ad.getShowEcpm();
            String ritId = ritInfo == null ? null : ritInfo.getAdNetworkRitId();
            GMAdEcpmInfo biddingInfo = ad.getShowEcpm();
            // The close event is reported through reportRewardVerify. Its seven-value payload
            // leaves out the three null slots used by the click and show reports.
            listener.reportRewardVerify(
                    flag,
                    "",
                    adnName,
                    adType,
                    preEcpm,
                    ritId,
                    biddingInfo == null ? null : Integer.valueOf(biddingInfo.getReqBiddingType())
            );
        }

        // This runs even when there is no tracker, so the loader is destroyed whenever the ad
        // closes.
        interstitialAd.release();
    }

    @Override
    public void onInterstitialFullShow() {
        AdEventTracker listener = interstitialAd.getListeners();
        if (listener != null) {
            GMAdEcpmInfo adnInfo = ad.getShowEcpm();
            String adnName = interstitialAd.resolveCode(adnInfo == null ? null : adnInfo.getAdnName(), 6);
            Integer adType = interstitialAd.mapAdType(6);
            GMAdEcpmInfo preInfo = ad.getShowEcpm();
            String preEcpm = preInfo == null ? null : preInfo.getPreEcpm();
            GMAdEcpmInfo ritInfo = ad.getShowEcpm();
            String ritId = ritInfo == null ? null : ritInfo.getAdNetworkRitId();
            GMAdEcpmInfo biddingInfo = ad.getShowEcpm();
            // Display start is reported through reportAdInteraction, with the same ten-value
            // payload as the click report.
            listener.reportAdInteraction(
                    flag,
                    "",
                    adnName,
                    adType,
                    null,
                    null,
                    null,
                    preEcpm,
                    ritId,
                    biddingInfo == null ? null : Integer.valueOf(biddingInfo.getReqBiddingType())
            );
        }
    }

    @Override
    public void onInterstitialFullShowFail(AdError adError) {
        AdEventTracker listener = interstitialAd.getListeners();
        if (listener != null) {
            // Only the raw AdError is forwarded, with no ECPM payload.
            listener.reportShowError(adError);
        }
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        // The reward item goes to the owning ad with no tracker lookup here.
        interstitialAd.notifyReward(rewardItem);
    }

    @Override
    public void onSkippedVideo() {
        AdEventTracker listener = interstitialAd.getListeners();
        if (listener != null) {
            GMAdEcpmInfo adnInfo = ad.getShowEcpm();
            String adnName = interstitialAd.resolveCode(adnInfo == null ? null : adnInfo.getAdnName(), 6);
            Integer adType = interstitialAd.mapAdType(6);
            GMAdEcpmInfo preInfo = ad.getShowEcpm();
            String preEcpm = preInfo == null ? null : preInfo.getPreEcpm();
            GMAdEcpmInfo ritInfo = ad.getShowEcpm();
            String ritId = ritInfo == null ? null : ritInfo.getAdNetworkRitId();
            GMAdEcpmInfo biddingInfo = ad.getShowEcpm();
            // Skips use the shorter seven-value payload, like the close report.
            listener.reportVideoSkipped(
                    flag,
                    "",
                    adnName,
                    adType,
                    preEcpm,
                    ritId,
                    biddingInfo == null ? null : Integer.valueOf(biddingInfo.getReqBiddingType())
            );
        }
    }

    @Override
    public void onVideoComplete() {
        // Video completion and video errors carry no ECPM data. They call notifyAdStart and
        // notifyAdPrepared on the tracker respectively.
        AdEventTracker listener = interstitialAd.getListeners();
        if (listener != null) {
            listener.notifyAdStart();
        }
    }

    @Override
    public void onVideoError() {
        AdEventTracker listener = interstitialAd.getListeners();
        if (listener != null) {
            listener.notifyAdPrepared();
        }
    }

    /**
     * Leaving the application and opening the ad are ignored.
     */
    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }
}
