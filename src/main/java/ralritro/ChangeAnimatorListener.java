package ralritro;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ChangeAnimatorListener extends ItemAnimator.AnimatorListenerAdapter2 {
    public final ItemAnimator.ViewHolder viewHolder;

    public final ViewPropertyAnimatorCompat animation;

    public final ItemAnimator animator;

    public ChangeAnimatorListener(ItemAnimator animator, ItemAnimator.ViewHolder viewHolder, ViewPropertyAnimatorCompat viewPropertyAnimatorCompat) {
        super(null);
        this.animator = animator;
        this.viewHolder = viewHolder;
        this.animation = viewPropertyAnimatorCompat;
    }

    @Override
    public void onAnimationEnd(View view) {
        this.animation.setListener(null);
        ViewCompat.setAlpha(view, 1.0f);
        ViewCompat.setTranslationX(view, 0.0f);
        ViewCompat.setTranslationY(view, 0.0f);
        this.animator.dispatchChangeFinished(this.viewHolder.holder, true);
        this.animator.changeAnimations.remove(this.viewHolder.holder);
        ItemAnimator.dispatchFinishedWhenDone(this.animator);
    }

    @Override
    public void onAnimationStart(View view) {
        this.animator.dispatchChangeStarting(this.viewHolder.holder, true);
    }
}
