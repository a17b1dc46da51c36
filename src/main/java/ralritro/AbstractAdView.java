package ralritro;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;

/**
 * A native ad's view: holds the callback run when the ad is closed, and the hooks the ad
 * controller calls as the ad is exposed, clicked and rendered (the video views follow them).
 */
public abstract class AbstractAdView extends FrameLayout {
    private ResultSupplier<Unit> onAdCloseCallback;

    public AbstractAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ResultSupplier<Unit> getOnAdCloseCallback() {
        return onAdCloseCallback;
    }

    public void setOnAdCloseCallback(ResultSupplier<Unit> callback) {
        this.onAdCloseCallback = callback;
    }

    public void onAdExposed() {
    }

    public void onAdClicked() {
    }

    public void onAdRendered() {
    }
}
