package dalvora;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miletix.guard.StringFog;

public class PulseTextView extends TextView {
    public long delayMillis = 500;
    public Paint circlePaint = null;
    public ValueAnimator pulseAnimator = null;
    public boolean animating = false;
    public final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            animating = false;
            pulseAnimator = null;
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            animating = false;
            pulseAnimator = null;
        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    static {
        StringFog.decode("");
    }

    public PulseTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimator(boolean start) {
        startAnimating();
    }

    public void setDelayTime(long delay) {
        delayMillis = delay;
    }

    public void stopAnimator() {
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    public void startAnimating() {
        animating = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (animating) {
            if (pulseAnimator == null) {
                pulseAnimator = ValueAnimator.ofFloat(0, 1);
                pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                pulseAnimator.setDuration(1000L);
                pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                pulseAnimator.setStartDelay(delayMillis);
                pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
                pulseAnimator.addListener(animatorListener);
                pulseAnimator.start();
            }

            if (circlePaint == null) {
                circlePaint = new Paint();
                circlePaint.setColor(0xFFFFFF);
                circlePaint.setAntiAlias(true);
                circlePaint.setStyle(Paint.Style.FILL);
            }

            float value = (float) pulseAnimator.getAnimatedValue();

            float alpha = (1 - value) * 0.5f;
            circlePaint.setAlpha((int) (alpha * 0xFF));

            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 * value * 1.2f, circlePaint);

            invalidate();
        }
    }
}
