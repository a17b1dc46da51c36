/*
 * Counts a long value toward a requested target over 1000 ms animations and reports each changed
 * value to a TweenListener. A target requested while an animation runs is only recorded. When the
 * run ends, onAnimationEnd starts another from the value reached, so runs chain until the target
 * stops changing.
 */
package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class TweenAnimator extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public ValueAnimator animator;
    public long fromValue;
    public long targetValue;
    public int durationMs = 1000;
    public int steps = 100;
    public long delta;
    public long currentValue;
    public long requestedValue;
    public TweenAnimator.TweenListener listener;

    public void animateTo(long value) {
        boolean running = this.animator != null && this.animator.isRunning();
        // An equal request is ignored, including a first request of 0, since requestedValue starts
        // at 0.
        if(this.requestedValue != value) {
            this.requestedValue = value;
            if(!running) {
                this.startAnimation();
            }

        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animator = null;
        this.currentValue = this.targetValue;
        this.fromValue = this.targetValue;
        // A target changed during the run starts a new run from here; onEnd fires only once the
        // latest request is reached.
        if(this.targetValue != this.requestedValue) {
            this.startAnimation();
        } else if(this.listener != null) {
            this.listener.onEnd(this.targetValue);
        }

    }

    @Override
    public void onAnimationStart(Animator animation) {
        if(this.listener != null) {
            this.listener.onStart();
        }

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = ((Integer)animation.getAnimatedValue()).intValue();
        // The animator runs from 0 to steps, and this maps it linearly: from 200 to 700 with steps
        // 100, an animated 40 gives 200 + 500 × 40 / 100 = 400. Multiplying before dividing keeps
        // precision.
        long value = this.fromValue + this.delta * (long)animatedValue / (long)this.steps;
        if(this.currentValue != value) {
            this.currentValue = value;
            if(this.listener != null) {
                this.listener.onUpdate(value);
            }
        }

    }

    public final void startAnimation() {
        this.targetValue = this.requestedValue;
        this.delta = this.targetValue - this.fromValue;
        // A single value animates from 0 up to steps.
        this.animator = ValueAnimator.ofInt(new int[]{this.steps});
        this.animator.addUpdateListener(this);
        this.animator.addListener(this);
        this.animator.setDuration((long)this.durationMs);
        this.animator.start();
    }

    public interface TweenListener {
        void onStart();

        void onEnd(long value);

        void onUpdate(long value);
    }
}
