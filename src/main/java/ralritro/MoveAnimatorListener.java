package ralritro;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class MoveAnimatorListener extends ItemAnimator.AnimatorListenerAdapter2 {
    public final ViewPropertyAnimatorCompat animation;
    public final int deltaX;
    public final int deltaY;
    public final RecyclerView.ViewHolder holder;
    public final ItemAnimator animator;

    public MoveAnimatorListener(ItemAnimator itemAnimator, RecyclerView.ViewHolder viewHolder, int deltaX, int deltaY, ViewPropertyAnimatorCompat viewPropertyAnimatorCompat) {
        super(null);
        this.animator = itemAnimator;
        this.holder = viewHolder;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.animation = viewPropertyAnimatorCompat;
    }

    @Override
    public void onAnimationStart(View view) {
        this.animator.dispatchMoveStarting(this.holder);
    }

    @Override
    public void onAnimationCancel(View view) {
        if (this.deltaX != 0) {
            ViewCompat.setTranslationX(view, 0.0f);
        }
        if (this.deltaY != 0) {
            ViewCompat.setTranslationY(view, 0.0f);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        this.animation.setListener(null);
        this.animator.dispatchMoveFinished(this.holder);
        this.animator.moveAnimations.remove(this.holder);
        ItemAnimator.dispatchFinishedWhenDone(this.animator);
    }
}
