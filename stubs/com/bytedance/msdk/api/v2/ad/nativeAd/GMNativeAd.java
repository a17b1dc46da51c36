// Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd (GroMore / Pangle mediation ad SDK, not on Maven):
// a loaded native ad. None is ever made here: every native load fails.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.List;

public interface GMNativeAd {
    int getAdImageMode();
    String getTitle();
    String getDescription();
    String getImageUrl();
    List<String> getImageList();
    String getVideoUrl();
    GMAdEcpmInfo getShowEcpm();
    boolean isReady();
    boolean isExpressAd();
    View getExpressView();
    void render();
    void resume();
    void destroy();
    void setNativeAdListener(GMNativeAdListener listener);
    void setUseCustomVideo(boolean useCustomVideo);
    GMNativeCustomVideoReporter getGMNativeCustomVideoReporter();
    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder viewBinder);
}
