package ralritro;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.List;

/**
 * Banner ad slot: one express (template) native ad loaded through NativeAdLoader and shown in the
 * page's container; the request, its success or its failure go to the tracker.
 */
public final class BannerAdController extends AdBase {
    public NativeAdLoader loader;
    public GMNativeAd bannerAd;

    @Override
    public boolean isReady() {
        return bannerAd != null && bannerAd.isReady();
    }

    @Override
    public void load() {
        String slot = getAdType();
        if (slot == null || getActivity() == null || isMuted()) {
            return;
        }
        if (isReady()) {
            show();
            return;
        }
        setMuted(true);
        AdEventTracker tracker = getListeners();
        if (tracker != null) {
            tracker.initRequest(getSlotId(), slot);
        }
        if (loader == null) {
            loader = new NativeAdLoader(getActivity(), new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(List<GMNativeAd> ads) {
                    setMuted(false);
                    bannerAd = ads == null || ads.isEmpty() ? null : ads.get(0);
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        listeners.reportAdSuccess();
                    }
                    show();
                }

                @Override
                public void onAdLoadedFail(AdError adError) {
                    setMuted(false);
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        listeners.reportAdError(adError);
                    }
                }
            });
        }
        loader.requestAd(slot, 1, 1);
    }

    // Puts the rendered banner into the container, in place of what it held.
    public void show() {
        ViewGroup container = getContainer();
        if (!isCloseable() || container == null || bannerAd == null || !bannerAd.isExpressAd()) {
            return;
        }
        bannerAd.render();
        View view = bannerAd.getExpressView();
        if (view != null) {
            container.removeAllViews();
            container.addView(view);
        }
    }

    @Override
    public void release() {
        super.release();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        loader = null;
    }
}
