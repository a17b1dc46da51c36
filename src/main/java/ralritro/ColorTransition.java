package ralritro;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

import com.miletix.guard.StringFog;

public class ColorTransition extends Transition {

    public static final String propBackground;
    public int startColor;
    public int endColor;

    static {
        StringFog.brteqbvgw("");
        propBackground = StringFog.brteqbvgw("");
    }

    public ColorTransition(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public final void captureBackground(TransitionValues transitionValues) {
        transitionValues.values.put(propBackground, transitionValues.view.getBackground());
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        transitionValues.values.put(propBackground, endColor);
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        captureBackground(transitionValues);
        transitionValues.values.put(propBackground, startColor);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        ValueAnimator anim = null;
        if (startValues != null && endValues != null) {
            final View view = endValues.view;
            int colorFrom = (Integer) startValues.values.get(propBackground);
            int colorTo = (Integer) endValues.values.get(propBackground);
            if (colorFrom != colorTo) {
                anim = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(colorFrom),
                        Integer.valueOf(colorTo)});
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animator) {
                        Object value = animator.getAnimatedValue();
                        if (value != null) {
                            view.setBackgroundColor(((Integer) value).intValue());
                        }
                    }
                });
            }
        }
        return anim;
    }

}
