package ralritro;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Moves a progress value from where it is to a target within `duration` ms and reports each step
 * (UpdateProgressDialog's progress bar): onStart, onUpdate per frame, onEnd with the value reached.
 */
public class ProgressTween {
    public long startTime;
    public long startValue;
    public long currentValue;
    public long targetValue;
    public long elapsedTime;
    public long duration;
    public TweenListener tweenListener;
    private ValueAnimator animator;

    public interface TweenListener {
        void onStart();

        void onEnd(long endValue);

        void onUpdate(long newValue);
    }

    public void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        startValue = currentValue;
        targetValue = target;
        startTime = System.currentTimeMillis();
        elapsedTime = 0L;
        if (tweenListener != null) {
            tweenListener.onStart();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0L, duration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            elapsedTime = System.currentTimeMillis() - startTime;
            currentValue = startValue + (long) ((targetValue - startValue) * fraction);
            if (tweenListener != null) {
                tweenListener.onUpdate(currentValue);
            }
            if (fraction >= 1f) {
                currentValue = targetValue;
                if (tweenListener != null) {
                    tweenListener.onEnd(currentValue);
                }
            }
        });
        animator.start();
    }
}
