package ralritro;

import android.animation.ObjectAnimator;

/**
 * Float property animators of a view (ObjectAnimator.ofFloat).
 */
public class AnimatorFactory {
    public static ObjectAnimator create(Object target, String propertyName, float... values) {
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }

    public static ObjectAnimator ofFloat(Object target, String propertyName, float... values) {
        return ObjectAnimator.ofFloat(target, propertyName, values);
    }
}
