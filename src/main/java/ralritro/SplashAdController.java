/*
 * Drives one splash ad through request, load, show, click and dismissal, reporting each stage to
 * EventLogger3 and BundleSender. load() checks the ad type, container and Activity, shows an ad
 * that is already ready, and otherwise starts a request, building a SplashAdManager once with a
 * load callback and an ad listener. requestId, slotId, placementId and requestStartTime are set by
 * initRequest before each request and shared by every later report, so costTime is always measured
 * from the latest request. Dismiss and skip both go through reportAndRelease, which reports,
 * notifies the listener and drops the manager.
 */
package ralritro;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import org.bun.mittmdid.help.MiitHelper;

/**
 * 开屏广告控制器，负责开屏广告的加载、显示、事件上报和销毁。
 */
public final class SplashAdController extends AdBase {
    /**
     * Created lazily in load() and reused across requests; reportAndRelease destroys it and sets
     * it to null, so the next load() builds a new one.
     */
    public SplashAdManager splashAd;
    public String placementId;
    public String slotId;
    /**
     * MD5 of 10 random characters joined with requestStartTime, or null when hashing throws.
     */
    public String requestId;
    /**
     * Base for every costTime reported, set in initRequest when a request starts.
     */
    public long requestStartTime;

    /**
     * 加载广告，处理重复请求、容器空检查和 Activity 可用性检查。
     */
    @Override
    public void load() {
        // Without an ad type, a container or an Activity no request is made and nothing is logged.
        String type = getAdType();
        if (type == null) {
            return;
        }
        if (getContainer() == null) {
            return;
        }
        Activity activityRef = getActivity();
        if (activityRef == null) {
            return;
        }
        // An ad already loaded and ready is shown right away with proxy set to true, and no new
        // request is sent.
        boolean loaded = splashAd != null
                && splashAd.getSplashAd() != null
                && splashAd.getSplashAd().isReady();
        if (loaded) {
            showSplashAd(true);
            return;
        }
        // While bidding is in progress no new request is started.
        if (isBidding()) {
            return;
        }
        // The muted flag acts as an in-flight marker: it is set just below and cleared in the fail
        // and success callbacks, so a second load() while a request is pending returns early.
        if (isMuted()) {
            return;
        }
        setMuted(true);
        // placementId receives getSlotId() and slotId receives the ad type, following
        // initRequest's parameter order.
        initRequest(getSlotId(), type);
        SplashAdManager ad = splashAd;
        // The callbacks are attached only when the manager is first built, so a reused manager
        // keeps the same listeners.
        if (ad == null) {
            ad = new SplashAdManager(activityRef, false, new GMSplashAdLoadCallback() {
                // Only logs the timeout; the muted flag is not cleared here.
                @Override
                public void onAdLoadTimeout() {
                    EventLogger3.logEventWithExtras$default("splash_ad_timeout",
                            SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null),
                            null, null, null, null, null, null, null, null, null, 2044, null);
                }
                @Override
                public void onSplashAdLoadFail(AdError error) {
                    // Clears the in-flight marker first so a later load() can retry.
                    setMuted(false);
                    long costTime = System.currentTimeMillis() - requestStartTime;
                    EventLogger3.logEventWithExtras$default("splash_ad_failed",
                            SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null),
                            null, null, null, null, null, null, null, null, null, 2044, null);
                    // The numeric SDK error code is sent as a string with status 800.
                    String errorCode = Integer.valueOf(error.code).toString();
                    BundleSender.sendWithDefaults(requestId, slotId,
                            SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null),
                            costTime,
                            errorCode == null ? "-1" : errorCode,
                            null,
                            MiitHelper.getOAID(),
                            "0",
                            null,
                            null,
                            800,
                            null);
                    // A failed load notifies the listener through onCreate.
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        NoOpCallbacks listener = listeners.getListener();
                        if (listener != null) {
                            listener.onCreate();
                        }
                    }
                }
                @Override
                public void onSplashAdLoadSuccess() {
                    // On success the marker is cleared and status "200" is reported before the
                    // listener's onDestroy is called.
                    setMuted(false);
                    long costTime = System.currentTimeMillis() - requestStartTime;
                    EventLogger3.logEventWithExtras$default("splash_ad_success",
                            SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null),
                            null, null, null, null, null, null, null, null, null, 2044, null);
                    BundleSender.sendWithDefaults(requestId, slotId,
                            SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null),
                            costTime,
                            "200",
                            null,
                            MiitHelper.getOAID(),
                            "0",
                            null,
                            null,
                            800,
                            null);
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        NoOpCallbacks listener = listeners.getListener();
                        if (listener != null) {
                            listener.onDestroy();
                        }
                    }
                    // The ad is shown here only when isCloseable() holds; showSplashAd checks it
                    // again.
                    if (isCloseable()) {
                        showSplashAd(false);
                    }
                }
            }, new GMSplashAdListener() {
                @Override
                public void onAdDismiss() {
                    reportAndRelease();
                }
                @Override
                public void onAdShow() {
                    // The ecpm info is read from the currently held ad; if the manager was already
                    // released, the network fields and ecpm are sent as null.
                    GMSplashAd ad = splashAd == null ? null : splashAd.getSplashAd();
                    long costTime = System.currentTimeMillis() - requestStartTime;
                    Integer biddingType = null;
                    if (ad != null) {
                        GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                        if (ecpmInfo != null) {
                            biddingType = ecpmInfo.getReqBiddingType();
                        }
                    }
                    String reqId = requestId;
                    String slot = slotId;
                    String scene = SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null);
                    String adScene = ad == null ? null
                            : (ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId());
                    String adnName = ad == null ? null
                            : (ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName());
                    // resolveCode and mapAdType are both called with 1, used here for the splash
                    // format.
                    String adnCode = resolveCode(adnName, 1);
                    Integer adType = mapAdType(1);
                    String adTypeStr = adType == null ? null : adType.toString();
                    String oaid = MiitHelper.getOAID();
                    Double ecpm = ad == null ? null
                            : (ad.getShowEcpm() == null ? null
                                : (ad.getShowEcpm().getPreEcpm() == null ? null
                                    : parseEcpm(ad.getShowEcpm().getPreEcpm())));
                    // Request bidding type 1 or 2 gives flag 1; type 0 or a missing ecpm info
                    // gives 0.
                    boolean isBidding = biddingType != null && biddingType == 1 || biddingType != null && biddingType == 2;
                    // The show report carries "0" in the proxy position, unlike showSplashAd,
                    // which reports whether the ad was ready before the request.
                    BundleSender.sendFullWithDefaults(reqId, slot, scene, costTime,
                            adScene,
                            adnCode,
                            adTypeStr,
                            "0",
                            null,
                            oaid, null, null, null, ecpm, isBidding ? 1 : 0, 7424, null);
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        NoOpCallbacks listener = listeners.getListener();
                        if (listener != null) {
                            listener.onStart();
                        }
                    }
                }
                @Override
                public void onAdShowFail(AdError error) {
                    // Show failures are only forwarded to the listener, without a report.
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        NoOpCallbacks listener = listeners.getListener();
                        if (listener != null) {
                            listener.onShowFail();
                        }
                    }
                }
                @Override
                public void onAdSkip() {
                    reportAndRelease();
                }
                @Override
                public void onAdClicked() {
                    // Builds the same fields as onAdShow but sends them through the extended
                    // report before calling the listener's onClick.
                    GMSplashAd ad = splashAd == null ? null : splashAd.getSplashAd();
                    long costTime = System.currentTimeMillis() - requestStartTime;
                    Integer biddingType = null;
                    if (ad != null) {
                        GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                        if (ecpmInfo != null) {
                            biddingType = ecpmInfo.getReqBiddingType();
                        }
                    }
                    Integer adType = mapAdType(1);
                    BundleSender.sendExtendedWithDefaults(
                            requestId,
                            slotId,
                            SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null),
                            costTime,
                            ad == null ? null
                                    : (ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId()),
                            resolveCode(
                                    ad == null ? null : (ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName()),
                                    1
                            ),
                            adType == null ? null : adType.toString(),
                            "0",
                            null,
                            MiitHelper.getOAID(),
                            null,
                            null,
                            null,
                            ad == null
                                    ? null
                                    : (ad.getShowEcpm() == null
                                            ? null
                                            : (ad.getShowEcpm().getPreEcpm() == null
                                                    ? null
                                                    : parseEcpm( ad.getShowEcpm().getPreEcpm() ))),
                            (biddingType != null && biddingType == 1) || (biddingType != null && biddingType == 2)
                                    ? 1
                                    : 0,
                            7424,
                            null
                    );
                    AdEventTracker listeners = getListeners();
                    if (listeners != null) {
                        NoOpCallbacks listener = listeners.getListener();
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                }
            });
            // Stored so isReady, showSplashAd and later requests see the same manager.
            splashAd = ad;
        }
        // The request event is logged after load() is called on the manager.
        ad.load(type);
        EventLogger3.logEventWithExtras$default("splash_ad_request",
                SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null),
                null, null, null, null, null, null, null, null, null, 2044, null);
    }

    /**
     * 显示开屏广告，并上报展示事件。
     * @param proxy 请求时是否已有就绪的广告
     */
    public void showSplashAd(boolean proxy) {
        // Nothing is shown or logged unless isCloseable() holds.
        if (!isCloseable()) {
            return;
        }
        GMSplashAd ad = splashAd == null ? null : splashAd.getSplashAd();
        boolean loaded = ad != null && ad.isReady();
        if (loaded) {
            // With feature flag "a_r_s" off, an ad served by the network named "baidu" is neither
            // shown nor reported.
            if (!FeatureFlags.instance.isEnabled("a_r_s")) {
                String adnName = ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName();
                if (ObjectUtils.equals(adnName, "baidu")) {
                    return;
                }
            }
            // The ad is rendered into the container before the show report is sent.
            ad.showAd(getContainer());
            long costTime = System.currentTimeMillis() - requestStartTime;
            Integer biddingType = null;
            if (splashAd != null) {
                GMSplashAd g = splashAd.getSplashAd();
                if (g != null) {
                    GMAdEcpmInfo ecpmInfo = g.getShowEcpm();
                    if (ecpmInfo != null) {
                        biddingType = ecpmInfo.getReqBiddingType();
                    }
                }
            }
            String reqId = requestId;
            String slot = slotId;
            String scene = SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null);
            String adScene = ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId();
            String adnCode = resolveCode(ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName(), 1);
            Integer adType = mapAdType(1);
            String adTypeStr = adType == null ? null : adType.toString();
            String oaid = MiitHelper.getOAID();
            Double ecpm = ad.getShowEcpm() == null ? null : (ad.getShowEcpm().getPreEcpm() == null ? null : parseEcpm( ad.getShowEcpm().getPreEcpm() ));
            // proxy true sends "1", meaning the ad was ready when load() was called; false sends
            // "0".
            BundleSender.sendMediumAltWithDefaults(reqId, slot, scene, costTime, adScene,
                    adnCode, adTypeStr, proxy ? "1" : "0", null, oaid, ecpm,
                    (biddingType != null && biddingType == 1) || (biddingType != null && biddingType == 2) ? 1 : 0, 256,
                    null);
        } else {
            // Logs "splashNotReady" when there is no manager, no ad, or the ad is not ready.
            EventLogger3.logEventWithExtras$default("splashNotReady", null, null, null, null, null, null, null, null, null, null, 2046, null);
        }
    }

    /**
     * 报告广告事件并释放资源。
     */
    public final void reportAndRelease() {
        // Reads all report fields before the destroy below, because afterwards the manager and its
        // ad are gone.
        GMSplashAd ad = splashAd == null ? null : splashAd.getSplashAd();
        long costTime = System.currentTimeMillis() - requestStartTime;
        Double ecpm = ad == null ? null
                : (ad.getShowEcpm() == null ? null
                    : (ad.getShowEcpm().getPreEcpm() == null ? null
                        : parseEcpm( ad.getShowEcpm().getPreEcpm() )));
        Integer biddingType = null;
        if (ad != null) {
            GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
            if (ecpmInfo != null) {
                biddingType = ecpmInfo.getReqBiddingType();
            }
        }
        Integer adType = mapAdType(1);
        BundleSender.sendMediumWithDefaults(
                requestId,
                slotId,
                SceneNameMapper.mapSceneKeyWithDefault(placementId, false, 2, null),
                costTime,
                ad == null
                        ? null
                        : (ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId()),
                resolveCode(
                        ad == null ? null : (ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdnName()),
                        1
                ),
                adType == null ? null : adType.toString(),
                "0",
                null,
                MiitHelper.getOAID(),
                ecpm,
                (biddingType != null && biddingType == 1) || (biddingType != null && biddingType == 2) ? 1 : 0,
                256,
                null
        );
        AdEventTracker listeners = getListeners();
        if (listeners != null) {
            NoOpCallbacks listener = listeners.getListener();
            if (listener != null) {
                // The listener gets the raw preEcpm string and network placement id, not the
                // parsed double.
                listener.onPair(
                        ad == null ? null : (ad.getShowEcpm() == null ? null : ad.getShowEcpm().getPreEcpm()),
                        ad == null ? null : (ad.getShowEcpm() == null ? null : ad.getShowEcpm().getAdNetworkRitId())
                );
            }
        }
        // Destroying and clearing the reference makes isReady() false and forces a new manager on
        // the next load().
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
    }

    /**
     * 初始化请求参数，设置 slotId、placementId 和 requestId。
     */
    public final void initRequest(String placementId, String slotId) {
        // requestStartTime is set here, so all costTime values for this request count from this
        // moment.
        this.slotId = slotId;
        this.placementId = placementId;
        requestStartTime = System.currentTimeMillis();
        // The random prefix keeps two requests started in the same millisecond from getting the
        // same id.
        String str = ObjectUtils.concat(RandomStrings.generate(10), requestStartTime);
        try {
            // Any exception from hashing leaves requestId null, which is then sent as is.
            requestId = Md5Util.md5(str);
        } catch (Exception e) {
            requestId = null;
        }
    }

    /**
     * 解析 String 到 Double，无效输入返回 null。
     */
    public final Double parseEcpm(String input) {
        try {
            // "12.5" yields 12.5; a non-numeric string, or null (NullPointerException), is caught
            // and yields null.
            return Double.parseDouble(input);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 检查开屏广告是否就绪。
     */
    @Override
    public boolean isReady() {
        // False when there is no manager or no loaded ad; otherwise the SDK ad's own readiness.
        return splashAd != null && splashAd.getSplashAd() != null ? splashAd.getSplashAd().isReady() : false;
    }

    /**
     * 销毁方法，清理资源。
     */
    @Override
    public void destroy() {
        // Calls the base cleanup first, then destroys the manager if one exists.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }
}
