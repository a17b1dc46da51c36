package ralritro;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Banner of the cooling done splash: start() pulses it while the page waits, stop() ends the pulse. */
public final class PulseBannerView extends FrameLayout {
    private ObjectAnimator pulse;

    public PulseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        stop();
        pulse = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f, 1f);
        pulse.setDuration(1200L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
    }

    public void stop() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        setAlpha(1f);
    }
}
