package ralritro;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class InterstitialAdLoader2 {

    private static final String TAG = "WcAds." + InterstitialAdLoader2.class.getSimpleName();

    public String adSlotId;


    public GMInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }


    public Activity activity;

    public GMInterstitialAd interstitialAd;


    public GMInterstitialAdLoadCallback loadCallback;

    public InterstitialAdLoader2(Activity activity, GMInterstitialAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(adSlotId);
        }
    };

    public final void loadAd(String adSlotId) {
        interstitialAd = new GMInterstitialAd(activity, adSlotId);
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600,600)
                .setVolume(0.5f)
                .setBidNotify(true)
                .build();
        interstitialAd.loadAd(adSlot, loadCallback);
    }


    public void requestAd(String adSlotId) {
        this.adSlotId = adSlotId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adSlotId);
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }


    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        activity = null;
        loadCallback = null;
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

}
