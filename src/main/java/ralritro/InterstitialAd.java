/*
 * Wraps one interstitial ad slot. load() requests an ad through an InterstitialAdLoader, and the
 * loader's callbacks report the result to the AdEventTracker or, once the ad is cached, call
 * show(false). show() attaches an InterstitialListener carrying the preload flag, displays the ad
 * and reports an exposure. The loader is the shared state that isReady(), show() and load() all
 * read, and release() destroys and clears it; the listener calls release() when the ad closes.
 */
package ralritro;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

public final class InterstitialAd extends AdBase {

    /**
     * Created by load() on first use and then reused. It is null before the first load and after
     * release().
     */
    public InterstitialAdLoader adLoader;

    @Override
    public boolean isReady() {
        GMInterstitialFullAd ad = adLoader != null ? adLoader.getInterstitialAd() : null;
        return ad != null && ad.isReady();
    }

    @Override
    public void release() {
        super.release();
        if (adLoader != null) {
            adLoader.destroy();
        }
        adLoader = null;
    }

    /**
     * Returns without effect unless isCloseable() is true, an activity exists, and the loader
     * holds an ad that reports ready. The listener is attached before the ready check, so it is in
     * place before showAd runs.
     */
    public void show(boolean isPreload) {
        if (!isCloseable()) {
            return;
        }

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (adLoader != null) {
            GMInterstitialFullAd ad = adLoader.getInterstitialAd();

            if (ad == null) {
                return;
            }

            ad.setAdInterstitialFullListener(new InterstitialListener(ad, this, isPreload));

            if (ad.isReady()) {
                ad.showAd(activity);

                AdEventTracker listener = getListeners();
                if (listener != null) {
                    GMAdEcpmInfo adnInfo = ad.getShowEcpm();
                    String adnName = resolveCode(adnInfo == null ? null : adnInfo.getAdnName(), 6);
                    Integer adType = mapAdType(6);
                    GMAdEcpmInfo preInfo = ad.getShowEcpm();
                    String preEcpm = preInfo == null ? null : preInfo.getPreEcpm();
                    GMAdEcpmInfo ritInfo = ad.getShowEcpm();
                    String ritId = ritInfo == null ? null : ritInfo.getAdNetworkRitId();
                    GMAdEcpmInfo biddingInfo = ad.getShowEcpm();
                    listener.reportAdExposure(isPreload,
                            "",
                            adnName,
                            adType,
                            null, null, null,
                            preEcpm,
                            ritId,
                            biddingInfo == null ? null : Integer.valueOf(biddingInfo.getReqBiddingType())
                    );
                }
            }
        }
    }

    @Override
    public void load() {
        String slot = getAdType();
        if (slot == null) {
            return;
        }

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        // An ad left over from an earlier request is shown at once with isPreload true, and no new
        // request is made.
        GMInterstitialFullAd readyAd = adLoader != null ? adLoader.getInterstitialAd() : null;
        boolean isReady = readyAd != null && readyAd.isReady();

        if (isReady) {
            show(true);
            return;
        }

        if (isMuted()) {
            return;
        }

        // Each of the three load callbacks below clears this again with setMuted(false). The
        // isMuted() check above returns before any request is made.
        setMuted(true);

        AdEventTracker listener = getListeners();
        if (listener != null) {
            listener.initRequest(getSlotId(), slot);
        }

        // The callback is bound only when the loader is first created, so later requests reuse the
        // same report and show-on-cache behaviour.
        if (adLoader == null) {
            adLoader = new InterstitialAdLoader(activity, new GMInterstitialFullAdLoadCallback() {
                @Override
                public void onInterstitialFullAdLoad() {
                    setMuted(false);

                    AdEventTracker listener = getListeners();
                    if (listener != null) {
                        listener.reportAdSuccess();
                    }
                }

                @Override
                public void onInterstitialFullLoadFail(AdError adError) {
                    setMuted(false);

                    AdEventTracker listener = getListeners();
                    if (listener != null) {
                        listener.reportAdError(adError);
                    }
                }

                @Override
                public void onInterstitialFullCached() {
                    setMuted(false);

                    // A cached ad is shown only if isCloseable() allows it at that moment, passing
                    // isPreload false.
                    if (isCloseable()) {
                        show(false);
                    }
                }
            });
        }

        adLoader.requestAd(slot);
    }
}
