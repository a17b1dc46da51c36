/*
 * A FrameLayout-based ad view that inflates its own layout and hosts a rendered native express ad
 * in its fl_express container. renderAd attaches an AdRenderListener before rendering, and that
 * listener moves the rendered view into the container.
 */
package ralritro;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NativeExpressAdView extends AbstractAdView  {
    public FrameLayout adContainer;

    /**
     * Fills in defaults chosen by bits of mask. Bit 2 drops attributeSet to null and bit 4 sets
     * defStyleAttr to 0, so a mask of 6 equals calling with only the context.
     */
    public NativeExpressAdView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static accessor through which AdRenderListener reaches the container.
     */
    public static final FrameLayout getAdContainer(NativeExpressAdView view) {
        return view.adContainer;
    }

    public NativeExpressAdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        new LinkedHashMap<>();
        // The layout is inflated into this view itself, so fl_express must exist in it before
        // adContainer is read.
        inflate(context, R.layout.ads_native_express_ad, this);
        this.adContainer = (FrameLayout) findViewById(R.id.fl_express);
    }

    /**
     * The listener must be set before render is called, so that onRenderSuccess can place the
     * view. A null ad does nothing.
     */
    public void renderAd(Activity activity, GMNativeAd gMNativeAd) {
        if (gMNativeAd != null) {
            gMNativeAd.setNativeAdListener(new AdRenderListener(gMNativeAd, this));
        }
        if (gMNativeAd != null) {
            gMNativeAd.render();
        }
    }
}
