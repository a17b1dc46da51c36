package dalvora;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Layer the flying app icons of BoostFlushView are added to; while canAnim is set its background effect pulses. */
public class BoostEffectLayout extends RelativeLayout {
    private ObjectAnimator effect;

    public BoostEffectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanAnim(boolean canAnim) {
        if (effect != null) {
            effect.cancel();
            effect = null;
        }
        if (canAnim && getBackground() != null) {
            effect = ObjectAnimator.ofInt(getBackground(), "alpha", 255, 120, 255);
            effect.setDuration(1000L);
            effect.setRepeatCount(ValueAnimator.INFINITE);
            effect.start();
        }
    }
}
