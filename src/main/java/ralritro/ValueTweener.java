package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Moves a value smoothly from where it is to a new target (0..steps) and reports each value to
 * its listener: onStart, onUpdate for every frame, onEnd with the value reached.
 */
public class ValueTweener {
    public int steps = 100;
    public long durationPerStep = 2L;
    public TweenListener listener;
    public long currentValue;
    public ValueAnimator animator;

    public interface TweenListener {
        void onStart();

        void onUpdate(long currentValue);

        void onEnd(long finalValue);
    }

    public void animateTo(int target) {
        long to = Math.max(0, Math.min(steps, target));
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(currentValue, to);
        animator.setDuration(Math.max(1L, Math.abs(to - currentValue) * durationPerStep));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            currentValue = (long) (float) (Float) animation.getAnimatedValue();
            if (listener != null) {
                listener.onUpdate(currentValue);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    currentValue = to;
                    if (listener != null) {
                        listener.onEnd(currentValue);
                    }
                }
            }
        });
        animator.start();
    }
}
