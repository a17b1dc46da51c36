/*
 * Listens for render events on a native express ad and moves the rendered view into a
 * NativeExpressAdView's container once rendering succeeds. The click, show and failure callbacks
 * do nothing.
 */
package ralritro;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

public final class AdRenderListener implements GMNativeExpressAdListener {
    public final GMNativeAd ad;
    public final NativeExpressAdView adView;

    /**
     * Clicks, impressions and render failures are ignored, so a failed render leaves the container
     * unchanged.
     */
    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
    }

    public AdRenderListener(GMNativeAd gMNativeAd, NativeExpressAdView nativeExpressAdView) {
        this.ad = gMNativeAd;
        this.adView = nativeExpressAdView;
    }

    /**
     * An Android view can have only one parent, so the express view is first detached from
     * wherever it sits. The container is then cleared and the view added, which leaves exactly one
     * ad in the container after repeated renders. The container is read through
     * NativeExpressAdView.getAdContainer and may be null.
     */
    @Override
    public void onRenderSuccess(float width, float height) {
        View expressView = this.ad.getExpressView();
        ViewParent parent = expressView == null ? null : expressView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(expressView);
        }
        FrameLayout container = NativeExpressAdView.getAdContainer(this.adView);
        if (container != null) {
            container.removeAllViews();
        }
        FrameLayout container2 = NativeExpressAdView.getAdContainer(this.adView);
        if (container2 != null) {
            container2.addView(expressView);
        }
    }
}
