package ralritro;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ChangeAnimationListener extends ItemAnimator.AnimatorListenerAdapter2 {
    public final ItemAnimator itemAnimator;
    public final ItemAnimator.ViewHolder holder;
    public final ViewPropertyAnimatorCompat viewAnimator;
    public final View itemView;

    public ChangeAnimationListener(ItemAnimator itemAnimator, ItemAnimator.ViewHolder holder,
                                   ViewPropertyAnimatorCompat viewAnimator, View itemView) {
        super(null);
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationStart(View view) {
        itemAnimator.dispatchChangeStarting(holder.viewHolder, false);
    }

    @Override
    public void onAnimationEnd(View view) {
        viewAnimator.setListener(null);
        ViewCompat.setAlpha(itemView, 1);
        ViewCompat.setTranslationX(itemView, 0);
        ViewCompat.setTranslationY(itemView, 0);
        itemAnimator.dispatchChangeFinished(holder.viewHolder, false);
        itemAnimator.changeAnimations.remove(holder.viewHolder);
        ItemAnimator.dispatchFinishedWhenDone(itemAnimator);
    }
}
