package ralritro;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.HashMap;
import java.util.Map;

import org.bun.mittmdid.help.MiitHelper;

public class FullVideoAdHolder {
    private static final String TAG = "WcAds." + FullVideoAdHolder.class.getSimpleName();

    public GMFullVideoAd fullVideoAd;
    public Activity activity;
    public GMFullVideoAdLoadCallback loadCallback;
    public int orientation;
    public String adSlotId;

    public FullVideoAdHolder(Activity activity, GMFullVideoAdLoadCallback callback) {
        this.activity = activity;
        this.loadCallback = callback;
    }

    public GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            requestAd(adSlotId, orientation);
        }
    };

    public GMFullVideoAd getFullVideoAd() {
        return fullVideoAd;
    }

    public final void requestAd(String adSlotId, int orientation) {
        fullVideoAd = new GMFullVideoAd(activity, adSlotId);

        Map<String, String> customData = new HashMap<>();
        customData.put("gdt", "gdt custom data");
        GMAdSlotFullVideo adSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(MiitHelper.getOAID())
                .setOrientation(orientation)
                .setCustomData(customData)
                .setBidNotify(true)
                .build();
        fullVideoAd.loadAd(adSlotFullVideo, loadCallback);
    }

    public void load(String adSlotId, int orientation) {
        this.orientation = orientation;
        this.adSlotId = adSlotId;
        if (GMMediationAdSdk.configLoadSuccess()) {
            requestAd(adSlotId, orientation);
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void destroy() {
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
        }

        activity = null;
        loadCallback = null;

        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }
}
