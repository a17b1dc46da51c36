package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.miletix.guard.StringFog;

import java.lang.ref.WeakReference;

public class PressScaleAnimator implements ListenerRegistry2 {
    public static final TimeInterpolator interpolator = (TimeInterpolator)(new DecelerateInterpolator());
    public final int duration;
    public WeakReference<Callback2> pressedViewRef;
    public ValueAnimator animator;
    public Animator.AnimatorListener animatorListener = (Animator.AnimatorListener)(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            PressScaleAnimator.setAnimator(PressScaleAnimator.this, null);
        }
    });

    @Override
    public void addListener(Callback2 view) {
        this.cancelAnimation();
        view.setPressAttention(1.0F);
    }

    @Override
    public void removeListener(Callback2 view) {
        if (view.isPressed()) {
            this.cancelAnimation();
            view.setPressAttention(0.9F);
            this.pressedViewRef = new WeakReference<>(view);
            this.animator = ObjectAnimator.ofFloat((Object)view, (String)StringFog.decrypt(
                    ""), new float[]{0.9F, 1.1F, 1.0F});

            this.animator.setDuration((long)this.duration);

            this.animator.setInterpolator(interpolator);
            this.animator.addListener(this.animatorListener);
        } else if (view.getPressAttention() != 1.0F && this.animator != null && !this.animator.isRunning()) {
            this.animator.start();
        }

    }

    public final void cancelAnimation() {
        if (this.animator != null) {
            this.animator.cancel();
        }

        WeakReference<Callback2> ref = this.pressedViewRef;
        Callback2 pressedView = null;
        if (ref != null) {
            pressedView = ref.get();
        }

        if (pressedView != null) {
            pressedView.setPressAttention(1.0F);
        }

        this.animator = null;
    }

    public PressScaleAnimator(int duration) {
        this.duration = duration;
    }

    public static final ValueAnimator setAnimator(PressScaleAnimator scaleAnimator, ValueAnimator animator) {
        return scaleAnimator.animator = animator;
    }

    public PressScaleAnimator() {
        this(100);
    }
}
