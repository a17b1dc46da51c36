package ralritro;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class NativeAdLoader {
    private static final String TAG = "WcAds." + NativeAdLoader.class.getSimpleName();

    public GMNativeAdLoadCallback loadCallback;

    public GMUnifiedNativeAd nativeAd;

    public Activity activity;
    public String slotId;
    public int adCount;
    public int adStyleType;

    public NativeAdLoader(Activity activity, GMNativeAdLoadCallback nativeAdLoadCallback) {
        this.activity = activity;
        this.loadCallback = nativeAdLoadCallback;
    }

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {

        @Override
        public void configLoad() {
            loadAd(slotId, adCount, adStyleType);
        }
    };

    public void requestAd(String slotId, int nativeAdCount, int adStyleType) {

        this.slotId = slotId;
        this.adCount = nativeAdCount;
        this.adStyleType = adStyleType;

        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(slotId, nativeAdCount, adStyleType);
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public final void loadAd(String slotId, int nativeAdCount, int adStyleType) {
        nativeAd = new GMUnifiedNativeAd(activity, slotId);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(UIUtils.dip2px(activity.getApplicationContext(), 40.f),
                UIUtils.dip2px(activity.getApplicationContext(), 13.f),
                Gravity.TOP | Gravity.RIGHT);
        GMAdSlotGDTOption.Builder gdtOptionBuilder = GMAdOptionUtil.getGMAdSlotGDTOption();
        gdtOptionBuilder = gdtOptionBuilder.setNativeAdLogoParams(layoutParams);
        GMAdSlotNative adSlotWM = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOptionBuilder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(adStyleType)
                .setImageAdSize((int) UIUtils.getScreenWidthDp(activity.getApplicationContext()) - 80, 0)
                .setAdCount(nativeAdCount)
                .setBidNotify(true)
                .build();
        nativeAd.loadAd(adSlotWM, loadCallback);
    }

    public void destroy() {
        if (nativeAd != null) nativeAd.destroy();
        activity = null;
        loadCallback = null;
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

}
