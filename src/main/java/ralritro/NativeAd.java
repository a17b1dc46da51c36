package ralritro;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;

public final class NativeAd extends AdBase {

    public RewardAdLoader rewardLoader;

    @Override
    public boolean isReady() {
        GMRewardAd rewardAd;
        boolean z = false;
        RewardAdLoader loader = this.rewardLoader;
        if (!(loader == null || (rewardAd = loader.getRewardAd()) == null)) {
            z = rewardAd.isReady();
        }
        return z;
    }

    @Override
    public void destroy() {
        super.destroy();
        RewardAdLoader loader = this.rewardLoader;
        if (loader != null) {
            loader.destroy();
        }
        this.rewardLoader = null;
    }

    public void showRewardAd(final boolean bidding) {
        if (isCloseable()) {
            RewardAdLoader loader = this.rewardLoader;
            final GMRewardAd rewardAd = loader != null ? loader.getRewardAd() : null;
            if (rewardAd != null) {
                rewardAd.setRewardAdListener(new GMRewardedAdListener() {
                    public void onRewardClick() {
                        AdEventTracker tracker = NativeAd.this.getListeners();
                        if (tracker != null) {
                            boolean z = bidding;
                            GMAdEcpmInfo nameInfo = rewardAd.getShowEcpm();
                            String resolveCode = NativeAd.this.resolveCode(nameInfo == null ? null : nameInfo.getAdnName(), 4);
                            Integer mapAdType = NativeAd.this.mapAdType(4);
                            GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                            String preEcpm = ecpmInfo == null ? null : ecpmInfo.getPreEcpm();
                            GMAdEcpmInfo ritInfo = rewardAd.getShowEcpm();
                            String adNetworkRitId = ritInfo == null ? null : ritInfo.getAdNetworkRitId();
                            GMAdEcpmInfo biddingInfo = rewardAd.getShowEcpm();
                            AdEventTracker.reportClick(tracker, z, "", resolveCode, mapAdType, null, null, null, preEcpm, adNetworkRitId,
                                    biddingInfo == null ? null : Integer.valueOf(biddingInfo.getReqBiddingType()), 112, null);
                        }
                    }

                    public void onRewardVerify(RewardItem rewardItem) {
                        NativeAd.this.notifyReward(rewardItem);
                    }

                    public void onRewardedAdClosed() {
                        AdEventTracker listeners = NativeAd.this.getListeners();
                        if (listeners != null) {
                            GMAdEcpmInfo nameInfo = rewardAd.getShowEcpm();
                            String resolveCode = NativeAd.this.resolveCode(nameInfo == null ? null : nameInfo.getAdnName(), 4);
                            Integer mapAdType = NativeAd.this.mapAdType(4);
                            GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                            String preEcpm = ecpmInfo == null ? null : ecpmInfo.getPreEcpm();
                            GMAdEcpmInfo ritInfo = rewardAd.getShowEcpm();
                            String adNetworkRitId = ritInfo == null ? null : ritInfo.getAdNetworkRitId();
                            GMAdEcpmInfo biddingInfo = rewardAd.getShowEcpm();
                            listeners.reportRewardVerify(bidding, "", resolveCode, mapAdType, preEcpm, adNetworkRitId,
                                    biddingInfo == null ? null : Integer.valueOf(biddingInfo.getReqBiddingType()));
                        }
                        NativeAd.this.destroy();
                    }

                    public void onRewardedAdShow() {
                        AdEventTracker tracker = NativeAd.this.getListeners();
                        if (tracker != null) {
                            boolean z = bidding;
                            GMAdEcpmInfo nameInfo = rewardAd.getShowEcpm();
                            String resolveCode = NativeAd.this.resolveCode(nameInfo == null ? null : nameInfo.getAdnName(), 4);
                            Integer mapAdType = NativeAd.this.mapAdType(4);
                            GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                            String preEcpm = ecpmInfo == null ? null : ecpmInfo.getPreEcpm();
                            GMAdEcpmInfo ritInfo = rewardAd.getShowEcpm();
                            String adNetworkRitId = ritInfo == null ? null : ritInfo.getAdNetworkRitId();
                            GMAdEcpmInfo biddingInfo = rewardAd.getShowEcpm();
                            tracker.reportAdExposure(z, "", resolveCode, mapAdType, null, null, null, preEcpm, adNetworkRitId,
                                    biddingInfo == null ? null : Integer.valueOf(biddingInfo.getReqBiddingType()));
                        }
                    }

                    public void onRewardedAdShowFail(AdError adError) {
                        AdEventTracker listeners = NativeAd.this.getListeners();
                        if (listeners != null) {
                            listeners.reportShowError(adError);
                        }
                    }

                    public void onVideoComplete() {
                        AdEventTracker listeners = NativeAd.this.getListeners();
                        if (listeners != null) {
                            listeners.notifyAdStart();
                        }
                    }

                    public void onVideoError() {
                        AdEventTracker listeners = NativeAd.this.getListeners();
                        if (listeners != null) {
                            listeners.notifyAdPrepared();
                        }
                    }

                    public void onSkippedVideo() {
                        AdEventTracker listeners = NativeAd.this.getListeners();
                        if (listeners != null) {
                            boolean z = bidding;
                            GMAdEcpmInfo nameInfo = rewardAd.getShowEcpm();
                            String resolveCode = NativeAd.this.resolveCode(nameInfo == null ? null : nameInfo.getAdnName(), 4);
                            Integer mapAdType = NativeAd.this.mapAdType(4);
                            GMAdEcpmInfo ecpmInfo = rewardAd.getShowEcpm();
                            String preEcpm = ecpmInfo == null ? null : ecpmInfo.getPreEcpm();
                            GMAdEcpmInfo ritInfo = rewardAd.getShowEcpm();
                            String adNetworkRitId = ritInfo == null ? null : ritInfo.getAdNetworkRitId();
                            GMAdEcpmInfo biddingInfo = rewardAd.getShowEcpm();
                            listeners.reportVideoSkipped(z, "", resolveCode, mapAdType, preEcpm, adNetworkRitId,
                                    biddingInfo == null ? null : Integer.valueOf(biddingInfo.getReqBiddingType()));
                        }
                    }
                });
                rewardAd.setRewardPlayAgainListener(new EmptyRewardListener());
                if (rewardAd.isReady()) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        rewardAd.showRewardAd(activity);
                        AdEventTracker listeners = getListeners();
                        if (listeners != null) {
                            // Each value is read again from the current loader, which may have changed after showing
                            RewardAdLoader nameLoader = this.rewardLoader;
                            String str;
                            GMRewardAd nameAd;
                            GMAdEcpmInfo nameInfo;
                            if (nameLoader != null && (nameAd = nameLoader.getRewardAd()) != null
                                    && (nameInfo = nameAd.getShowEcpm()) != null) {
                                str = nameInfo.getAdnName();
                            } else {
                                str = null;
                            }
                            String resolveCode2 = resolveCode(str, 4);
                            Integer mapAdType2 = mapAdType(4);
                            RewardAdLoader ecpmLoader = this.rewardLoader;
                            String str2;
                            GMRewardAd ecpmAd;
                            GMAdEcpmInfo showEcpm;
                            if (ecpmLoader != null && (ecpmAd = ecpmLoader.getRewardAd()) != null
                                    && (showEcpm = ecpmAd.getShowEcpm()) != null) {
                                str2 = showEcpm.getPreEcpm();
                            } else {
                                str2 = null;
                            }
                            RewardAdLoader ritLoader = this.rewardLoader;
                            String str3;
                            GMRewardAd ritAd;
                            GMAdEcpmInfo showEcpm2;
                            if (ritLoader != null && (ritAd = ritLoader.getRewardAd()) != null
                                    && (showEcpm2 = ritAd.getShowEcpm()) != null) {
                                str3 = showEcpm2.getAdNetworkRitId();
                            } else {
                                str3 = null;
                            }
                            RewardAdLoader biddingLoader = this.rewardLoader;
                            Integer i;
                            GMRewardAd biddingAd;
                            GMAdEcpmInfo showEcpm3;
                            if (biddingLoader != null && (biddingAd = biddingLoader.getRewardAd()) != null
                                    && (showEcpm3 = biddingAd.getShowEcpm()) != null) {
                                i = showEcpm3.getReqBiddingType();
                            } else {
                                i = null;
                            }
                            listeners.reportAdExposure(bidding, "", resolveCode2, mapAdType2, null, null, null, str2, str3, i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void load() {
        String adType = getAdType();
        if (adType != null) {
            Activity activity = getActivity();
            if (activity != null) {
                RewardAdLoader loader = this.rewardLoader;
                boolean z = false;
                if (loader != null) {
                    GMRewardAd rewardAd = loader.getRewardAd();
                    if (rewardAd != null && rewardAd.isReady()) {
                        z = true;
                    }
                }
                if (z) {
                    showRewardAd(true);
                    return;
                }
                if (isBidding()) {
                    return;
                }
                if (isMuted()) {
                    return;
                }
                setMuted(true);
                AdEventTracker listeners = getListeners();
                if (listeners != null) {
                    listeners.initRequest(getSlotId(), adType);
                }
                RewardAdLoader currentLoader = this.rewardLoader;
                if (currentLoader == null) {
                    currentLoader = new RewardAdLoader(activity, new GMRewardedAdLoadCallback() {
                        public void onRewardVideoLoadFail(AdError adError) {
                            NativeAd.this.setMuted(false);
                            AdEventTracker listeners = NativeAd.this.getListeners();
                            if (listeners != null) {
                                listeners.reportAdError(adError);
                            }
                        }

                        public void onRewardVideoAdLoad() {
                            NativeAd.this.setMuted(false);
                            AdEventTracker listeners = NativeAd.this.getListeners();
                            if (listeners != null) {
                                listeners.reportAdSuccess();
                            }
                        }

                        public void onRewardVideoCached() {
                            NativeAd.this.setMuted(false);
                            if (NativeAd.this.isCloseable()) {
                                NativeAd.this.showRewardAd(false);
                            }
                        }
                    });
                    this.rewardLoader = currentLoader;
                }
                currentLoader.load(adType, getLoadOptions());
            }
        }
    }
}
