package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Small view animations of the WiFi screens. */
public final class AnimationUtils {
    public interface AnimationEndListener {
        void onFinish();
    }

    private AnimationUtils() {
    }

    /** Grows or shrinks the view's height from one value to another (300 ms); the listener hears the end. */
    public static ValueAnimator createHeightAnimator(final View view, int from, int to, final AnimationEndListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            view.setLayoutParams(params);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
        return animator;
    }
}
