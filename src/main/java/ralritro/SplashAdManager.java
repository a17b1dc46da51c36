package ralritro;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class SplashAdManager {

    static {
        String tag = "WcAds." + SplashAdManager.class.getSimpleName();
    }

    public GMSplashAd splashAd;
    public Activity activity;
    public String adUnitId;
    public boolean forceLoadBottom = false;
    public GMSplashAdListener splashListener;
    public GMSplashAdLoadCallback loadCallback;

    public SplashAdManager(Activity activity,
                           boolean forceLoadBottom,
                           GMSplashAdLoadCallback loadCallback,
                           GMSplashAdListener splashListener) {
        this.activity = activity;
        this.forceLoadBottom = forceLoadBottom;
        this.loadCallback = loadCallback;
        this.splashListener = splashListener;
    }

    public SplashAdManager(Activity activity) {
        this(activity, false, null, null);
        this.loadCallback = new ShowOnLoad();
    }

    /* The splash's own load answer: a loaded ad is shown in the splash's ad frame; without one the splash's progress goes on alone. */
    public final class ShowOnLoad implements GMSplashAdLoadCallback {
        @Override
        public void onSplashAdLoadSuccess() {
            ViewGroup container = activity == null ? null : (ViewGroup) activity.findViewById(com.miletix.guard.R.id.splash_ad_container);
            if (splashAd != null && container != null) {
                splashAd.showAd(container);
            }
        }

        @Override
        public void onSplashAdLoadFail(AdError adError) {
        }

        @Override
        public void onAdLoadTimeout() {
        }
    }

    /** Loads the splash ad of the app's splash slot. */
    public void start() {
        load(com.miletix.guard.StringFog.decode(""));
    }

    /** The splash stopped: a splash that is being finished for good gives its ad up. */
    public void onStop(boolean firstLaunch, boolean finishing) {
        if (finishing) {
            destroy();
        }
    }

    public void release() {
        destroy();
    }

    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            EventLogger3.logSimpleEvent("splash_config", "config_success");
            loadSplash(adUnitId);
        }
    };

    public void load(String adUnitId) {
        this.adUnitId = adUnitId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            EventLogger3.logSimpleEvent("splash_config", "loaded");
            loadSplash(adUnitId);
        } else {
            EventLogger3.logSimpleEvent("splash_config", "register_callback");
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public final void loadSplash(String adUnitId) {
        splashAd = new GMSplashAd(activity, adUnitId); // 此处adUnitId传入开屏代码位id
        //用于接收开屏广告展示、点击、关闭等回调
        splashAd.setAdSplashListener(splashListener);
        GMAdSlotSplash slotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(activity), UIUtils.getScreenHeight(activity)) //根据屏幕宽高传入开屏图片期望宽高（单位：px）
                .setTimeOut(15000)//开屏超时时间
                .setSplashButtonType(1)
                .setDownloadType(1)//下载样式
                .setForceLoadBottom(forceLoadBottom)
                .setBidNotify(true) //设置竞价结果是否通知sdk
                .setSplashShakeButton(true) //设置开屏摇一摇
                .setSplashPreLoad(true)
                .build();
        splashAd.loadAd(slotSplash, null, loadCallback);
    }

    public void destroy() {
        if (splashAd != null)
            splashAd.destroy();
        this.activity = null;
        this.loadCallback = null;
        this.splashListener = null;
    }
}
