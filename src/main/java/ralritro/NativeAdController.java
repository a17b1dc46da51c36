/*
 * Loads and shows one GMNativeAd inside the activity and container that AdBase supplies. load
 * requests an ad through a reused NativeAdLoader and uses the muted flag as an in-flight guard. On
 * success it stores the first ad and calls showAd, which installs a show and click listener,
 * reports an exposure, and picks an express, big-picture or video view by image mode. The close
 * callbacks and destroy report through the AdEventTracker before releasing nativeAd, so every
 * report reads the ad's details before the ad is cleared.
 */
package ralritro;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NativeAdController extends AdBase {
    /**
     * The single ad currently held. The load callback sets it, and destroy and either close
     * callback null it after destroying it. Listeners and close callbacks read this field when
     * they fire, not a copy taken earlier.
     */
    public GMNativeAd nativeAd;
    /**
     * Set true once a non-null ad arrives; nothing in this class reads it.
     */
    public boolean adLoaded;
    /**
     * In this class it is assigned only when showAd renders a video view, so pauseAd, resumeAd and
     * destroy act only on a video view.
     */
    public AbstractAdView adView;
    /**
     * Created by the first load that sends a request and reused by later loads. destroy releases
     * it, so the next load builds a new loader with a new callback.
     */
    public NativeAdLoader loader;

    @Override
    public boolean isReady() {
        // A missing ad counts as not ready; otherwise the SDK's own readiness decides.
        GMNativeAd gMNativeAd = this.nativeAd;
        return gMNativeAd == null ? false : gMNativeAd.isReady();
    }

    /**
     * Forwards to the held view's onAdRendered; does nothing when no video view has been shown.
     */
    public final void pauseAd() {
        AbstractAdView abstractAdView = this.adView;
        if (abstractAdView != null) {
            abstractAdView.onAdRendered();
        }
    }

    /**
     * Forwards to the held view's onAdClicked; does nothing when adView is null.
     */
    public final void resumeAd() {
        AbstractAdView abstractAdView = this.adView;
        if (abstractAdView != null) {
            abstractAdView.onAdClicked();
        }
    }

    /**
     * Order matters here. The view's close callback runs first, while nativeAd still exists, so a
     * VideoCloseCallback can report its ECPM details and destroy the ad itself. The null check
     * below then avoids destroying it a second time.
     */
    @Override
    public void destroy() {
        super.destroy();
        AbstractAdView abstractAdView = this.adView;
        if (abstractAdView != null) {
            ResultSupplier<Unit> onAdCloseCallback = abstractAdView.getOnAdCloseCallback();
            if (onAdCloseCallback != null) {
                onAdCloseCallback.invoke();
            }
        }

        AbstractAdView abstractAdView1 = this.adView;
        if (abstractAdView1 != null) {
            abstractAdView1.onAdExposed();
        }
        this.adView = null;
        GMNativeAd gMNativeAd = this.nativeAd;
        if (gMNativeAd != null) {
            gMNativeAd.destroy();
        }

        this.nativeAd = null;
        NativeAdLoader nativeAdLoader = this.loader;
        if (nativeAdLoader != null) {
            nativeAdLoader.destroy();
        }

        this.loader = null;
    }

    /**
     * Same as destroy. A later load can still request again, because load recreates the loader
     * when it is null.
     */
    public final void reset() {
        destroy();
    }

    /**
     * Chooses the media address by image mode. Modes 2, 3 and 16 give the single image URL, mode 4
     * gives the image list joined by ListCopier.joinToString, and modes 15 and 5 give the video
     * URL. Any other mode, a null mode or a missing ad gives null. For example, a mode-4 ad whose
     * image list is null returns null.
     */
    public final String getMediaUrl() {
        GMNativeAd nativeAd = this.nativeAd;
        Integer adImageMode = nativeAd == null ? null : nativeAd.getAdImageMode();
        if ((adImageMode != null && adImageMode == 2) || (adImageMode != null && adImageMode == 16) || (adImageMode != null && adImageMode == 3)) {
            GMNativeAd nativeAd2 = this.nativeAd;
            return nativeAd2 == null ? null : nativeAd2.getImageUrl();
        }
        if (adImageMode != null && adImageMode == 4) {
            GMNativeAd nativeAd3 = this.nativeAd;
            List<String> imageList = nativeAd3 == null ? null : nativeAd3.getImageList();
            if (imageList == null) {
                return null;
            }
            return ListCopier.joinToString(imageList, null, null, null, 0, null, null, 63, null);
        }
        if ((adImageMode != null && adImageMode == 15) || (adImageMode != null && adImageMode == 5)) {
            GMNativeAd nativeAd4 = this.nativeAd;
            return nativeAd4 == null ? null : nativeAd4.getVideoUrl();
        }
        return null;
    }

    /**
     * Renders only when isCloseable is true, a container exists and the ad is ready; otherwise it
     * returns without reporting anything. load passes flag as true when it reuses an already-ready
     * ad, and the load callback passes false after a fresh load. The flag is forwarded unchanged
     * into every report for this showing.
     */
    public void showAd(boolean flag) {
        if (!isCloseable()) {
            return;
        }
        if (getContainer() == null) {
            return;
        }
        GMNativeAd readyAd = this.nativeAd;
        boolean isReadyForShow = (readyAd == null ? false : readyAd.isReady()) ? true : false;
        if (!isReadyForShow) {
            return;
        }
        GMNativeAd listenerAd = this.nativeAd;
        if (listenerAd != null) {
            // The listener is set before rendering so that show and click events reach the
            // tracker. Each event re-reads nativeAd and its ECPM info when it fires, so once a
            // close callback has cleared the ad, these reports carry nulls.
            listenerAd.setNativeAdListener(new GMNativeAdListener() {
                @Override
                public void onAdShow() {
                    String mediaUrl = getMediaUrl();
                    AdEventTracker listeners = NativeAdController.this.getListeners();
                    if (listeners != null) {
                        boolean flg = flag;

                        GMNativeAd nativeAd = NativeAdController.this.nativeAd;
                        GMAdEcpmInfo ecpmInfo = nativeAd == null ? null : nativeAd.getShowEcpm();
                        listeners.reportAdInteraction(flg, "", resolveCode(ecpmInfo == null ? null : ecpmInfo.getAdnName(), 7), mapAdType(7), nativeAd == null ? null : nativeAd.getTitle(), nativeAd == null ? null : nativeAd.getDescription(), mediaUrl, ecpmInfo == null ? null : ecpmInfo.getPreEcpm(), ecpmInfo == null ? null : ecpmInfo.getAdNetworkRitId(), ecpmInfo == null ? null : ecpmInfo.getReqBiddingType());
                    }
                }

                @Override
                public void onAdClick() {
                    String mediaUrl = getMediaUrl();
                    AdEventTracker listeners = NativeAdController.this.getListeners();
                    if (listeners != null) {
                        boolean flg = flag;

                        GMNativeAd nativeAd = NativeAdController.this.nativeAd;
                        GMAdEcpmInfo ecpmInfo = nativeAd == null ? null : nativeAd.getShowEcpm();
                        // Unlike the show report, the click report passes the raw image mode
                        // rather than mapAdType(7).
                        listeners.reportAdClick(flg, "", resolveCode(ecpmInfo == null ? null : ecpmInfo.getAdnName(), 7), nativeAd == null ? null : nativeAd.getAdImageMode(), nativeAd == null ? null : nativeAd.getTitle(), nativeAd == null ? null : nativeAd.getDescription(), mediaUrl, ecpmInfo == null ? null : ecpmInfo.getPreEcpm(), ecpmInfo == null ? null : ecpmInfo.getAdNetworkRitId(), ecpmInfo == null ? null : ecpmInfo.getReqBiddingType());
                    }
                }
            });
        }

        // One exposure is reported here, before any view is built and separately from the SDK's
        // onAdShow event.
        String mediaUrl = getMediaUrl();
        AdEventTracker listeners = getListeners();
        if (listeners != null) {
            boolean flg = flag;
            GMNativeAd nativeAd = this.nativeAd;
            GMAdEcpmInfo ecpmInfo = nativeAd == null ? null : nativeAd.getShowEcpm();
            String code = resolveCode(ecpmInfo == null ? null : ecpmInfo.getAdnName(), 7);
            Integer saasType = mapAdType(7);
            GMNativeAd nativeAd1 = this.nativeAd;
            String title = nativeAd1 == null ? null : nativeAd1.getTitle();
            GMNativeAd nativeAd2 = this.nativeAd;
            String description = nativeAd2 == null ? null : nativeAd2.getDescription();
            GMNativeAd nativeAd3 = this.nativeAd;
            GMAdEcpmInfo ecpmInfo3 = nativeAd3 == null ? null : nativeAd3.getShowEcpm();
            String ecpm = ecpmInfo3 == null ? null : ecpmInfo3.getPreEcpm();
            GMNativeAd nativeAd4 = this.nativeAd;
            GMAdEcpmInfo ecpmInfo4 = nativeAd4 == null ? null : nativeAd4.getShowEcpm();
            String generateKey = ecpmInfo4 == null ? null : ecpmInfo4.getAdNetworkRitId();
            GMNativeAd nativeAd5 = this.nativeAd;
            GMAdEcpmInfo ecpmInfo5 = nativeAd5 == null ? null : nativeAd5.getShowEcpm();
            listeners.reportAdExposure(flg, "", code, saasType, title, description, mediaUrl, ecpm, generateKey, ecpmInfo5 == null ? null : ecpmInfo5.getReqBiddingType());
        }
        // Express ads use the template view whatever their image mode, and this branch adds it
        // without clearing the container first.
        GMNativeAd nativeAd6 = this.nativeAd;
        boolean isExpressAd = (nativeAd6 == null ? false : nativeAd6.isExpressAd()) ? true : false;
        if (isExpressAd) {
            Activity activity = getActivity();
            if (activity != null) {
                NativeExpressAdView nativeExpressAdView = new NativeExpressAdView(activity, null, 0);
                ViewGroup container = getContainer();
                if (container != null) {
                    // -1 and -2 are the platform's MATCH_PARENT width and WRAP_CONTENT height.
                    container.addView(nativeExpressAdView, new ViewGroup.LayoutParams(-1, -2));
                }

                nativeExpressAdView.renderAd(activity, this.nativeAd);
            }

            return;
        }
        // Non-express ads pick a view by image mode. Modes 2, 3 and 16 get the big-picture view,
        // and modes 15 and 5 get the video view, the same groups getMediaUrl uses.
        GMNativeAd nativeAd7 = this.nativeAd;
        Integer adImageMode = nativeAd7 == null ? null : nativeAd7.getAdImageMode();
        boolean isImg3 = ((adImageMode != null && adImageMode == 2) || (adImageMode != null && adImageMode == 3) ? true : false);
        boolean isImgVertical = (isImg3 || (adImageMode != null && adImageMode == 16) ? true : false);
        if (isImgVertical) {
            ViewGroup container = getContainer();
            if (container != null) {
                // Clearing first leaves only this ad's view in the container when showAd runs
                // again.
                container.removeAllViews();
            }
            Activity activity = getActivity();
            if (activity != null) {
                BigPicNativeAdView bigPicNativeAdView = new BigPicNativeAdView(activity, null, 0);
                // The close callback carries this showing's flag into its close report.
                bigPicNativeAdView.setOnAdCloseCallback(new ExpressCloseCallback(flag));
                ViewGroup container1 = getContainer();
                if (container1 != null) {
                    container1.addView(bigPicNativeAdView, new ViewGroup.LayoutParams(-1, -2));
                }

                bigPicNativeAdView.bindAd(activity, this.nativeAd);
            }

            return;
        }
        // Image mode 4 (image group) is not rendered here
        if (adImageMode == null || adImageMode != 4) {
            boolean isVideHoriz = ((adImageMode != null && adImageMode == 15) || (adImageMode != null && adImageMode == 5) ? true : false);
            if (isVideHoriz) {
                ViewGroup container = getContainer();
                if (container != null) {
                    container.removeAllViews();
                }
                Activity activity = getActivity();
                if (activity != null) {
                    NativeVideoAdView nativeVideoAdView = new NativeVideoAdView(activity, null, 0);
                    nativeVideoAdView.setOnAdCloseCallback(new VideoCloseCallback(flag));
                    // Only the video view is kept in adView, which is what lets pauseAd, resumeAd
                    // and destroy reach it.
                    adView = nativeVideoAdView;
                    ViewGroup container1 = getContainer();
                    if (container1 != null) {
                        container1.addView(nativeVideoAdView, new ViewGroup.LayoutParams(-1, -2));
                    }
                    nativeVideoAdView.bindAd(activity, this.nativeAd);
                }
                return;
            }
            // Any other mode, including null, falls back to an express view if the ad reports
            // being express when checked here.
            GMNativeAd nativeAd8 = this.nativeAd;
            if (nativeAd8 != null) {
                isExpressAd = nativeAd8.isExpressAd();
            }
            if (isExpressAd) {
                Activity activity = getActivity();
                if (activity != null) {
                    NativeExpressAdView nativeExpressAdView = new NativeExpressAdView(activity, null, 0);

                    ViewGroup container = getContainer();
                    if (container != null) {
                        container.addView(nativeExpressAdView, new ViewGroup.LayoutParams(-1, -2));
                    }

                    nativeExpressAdView.renderAd(activity, this.nativeAd);
                }
            }
        }
    }

    /**
     * Needs an ad type and an activity. A held ready ad is shown at once with flag true instead of
     * being requested again. Otherwise the muted flag marks a request in flight, so a second load
     * before the callback returns does nothing. Example: an ad that loaded while isCloseable was
     * false stays held, and the next load shows it through the first branch.
     */
    @Override
    public void load() {
        String str = getAdType();
        if (str == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        GMNativeAd nativeAd1 = this.nativeAd;
        boolean isReadyForShow = (nativeAd1 == null ? false : nativeAd1.isReady()) ? true : false;
        if (isReadyForShow) {
            showAd(true);
            return;
        }
        if (isMuted()) {
            return;
        }
        setMuted(true);
        AdEventTracker listeners = getListeners();
        if (listeners != null) {
            // initRequest is reported before each request, with the slot id and the ad type
            // checked above.
            listeners.initRequest(getSlotId(), str);
        }
        NativeAdLoader ldr = this.loader;
        NativeAdLoader nativeAdLoader = ldr != null ? ldr : null;
        if (nativeAdLoader == null) {
            nativeAdLoader = new NativeAdLoader(activity, new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoadedFail(AdError adError) {
                    // Clearing the muted flag lets the next load send a new request.
                    setMuted(false);
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        listeners.reportAdError(adError);
                    }
                }

                @Override
                public void onAdLoaded(List<GMNativeAd> list) {
                    // Only the first ad in the list is kept; a null first element is routed to the
                    // failure path below.
                    nativeAd = ListCopier.getOrNull(list, 0);
                    GMNativeAd nativeAd = NativeAdController.this.nativeAd;

                    boolean nativAdAvailable = (nativeAd != null);

                    if (nativAdAvailable) {
                        setMuted(false);
                        AdEventTracker listeners = getListeners();
                        if (listeners != null) {
                            listeners.reportAdSuccess();
                        }

                        // The ad is shown here only when closeable; otherwise it stays held for a
                        // later load.
                        adLoaded = true;
                        boolean closeable = isCloseable();
                        if (closeable) {
                            showAd(false);
                        }
                        return;
                    }
                    // Reusing onAdLoadedFail with a synthetic error clears the muted flag and
                    // reports the error, so an empty result does not block later loads.
                    AdError adError = new AdError(-1, "native is null");
                    onAdLoadedFail(adError);
                }
            });
            loader = nativeAdLoader;
        }
        nativeAdLoader.requestAd(str, 1, 2);
    }

    // Reports the close of a big picture ad and releases the native ad
    private final class ExpressCloseCallback extends Lambda implements ResultSupplier {
        /**
         * The flag of the showing that created this callback, copied into the close report.
         */
        private final boolean flag;

        ExpressCloseCallback(boolean flag) {
            // Arity 0 for the Kotlin Lambda base, matching the no-argument invoke.
            super(0);
            this.flag = flag;
        }

        @Override
        public Object invoke() {
            onClose();
            return Unit.INSTANCE;
        }

        /**
         * Reports before destroying so the ECPM details are still readable. The local copy is
         * scoped to the if block, so the null check and destroy below act on the controller's
         * field. Once the field is cleared, isReady turns false and load requests a new ad.
         */
        public final void onClose() {
            AdEventTracker listeners = getListeners();
            if (listeners != null) {
                boolean flg = flag;

                GMNativeAd nativeAd = NativeAdController.this.nativeAd;
                GMAdEcpmInfo ecpmInfo = nativeAd == null ? null : nativeAd.getShowEcpm();
                listeners.reportRewardVerify(flg, "", resolveCode(ecpmInfo == null ? null : ecpmInfo.getAdnName(), 7), mapAdType(7), ecpmInfo == null ? null : ecpmInfo.getPreEcpm(), ecpmInfo == null ? null : ecpmInfo.getAdNetworkRitId(), ecpmInfo == null ? null : ecpmInfo.getReqBiddingType());
            }

            if (nativeAd != null) {
                nativeAd.destroy();
            }

            nativeAd = null;
        }
    }

    // Reports the close of a video ad and releases the native ad
    private final class VideoCloseCallback extends Lambda implements ResultSupplier {
        /**
         * The flag of the video showing that created this callback.
         */
        private final boolean flag;

        VideoCloseCallback(boolean flag) {
            super(0);
            this.flag = flag;
        }

        @Override
        public Object invoke() {
            onClose();
            return Unit.INSTANCE;
        }

        /**
         * Same order as the big-picture close: report first, then destroy and clear the
         * controller's nativeAd. destroy also reaches this path through adView.
         */
        public final void onClose() {
            AdEventTracker listeners = getListeners();
            if (listeners != null) {
                boolean flg = flag;

                GMNativeAd nativeAd = NativeAdController.this.nativeAd;
                GMAdEcpmInfo ecpmInfo = nativeAd == null ? null : nativeAd.getShowEcpm();
                listeners.reportRewardVerify(flg, "", resolveCode(ecpmInfo == null ? null : ecpmInfo.getAdnName(), 7), mapAdType(7), ecpmInfo == null ? null : ecpmInfo.getPreEcpm(), ecpmInfo == null ? null : ecpmInfo.getAdNetworkRitId(), ecpmInfo == null ? null : ecpmInfo.getReqBiddingType());
            }

            if (nativeAd != null) {
                nativeAd.destroy();
            }

            nativeAd = null;
        }
    }
}
