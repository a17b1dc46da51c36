package ralritro;

import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import jp.wasabeef.recyclerview.animators.BaseItemAnimator;

public class SlideItemAnimator extends BaseItemAnimator {
    @Override
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationX(-holder.itemView.getRootView().getWidth());
    }

    @Override
    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        ViewPropertyAnimator animation = holder.itemView.animate();
        animation.translationX(0);

        animation.setDuration(getAddDuration())
                .setInterpolator(animation.getInterpolator())
                .setListener(new DefaultAddAnimatorListener(holder))
                .setStartDelay(getAddDelay(holder))
                .start();
    }

    @Override
    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        ViewPropertyAnimator animation = holder.itemView.animate();
        animation.translationX(-holder.itemView.getRootView().getWidth());

        animation.setDuration(getRemoveDuration())
                .setInterpolator(animation.getInterpolator())
                .setListener(new DefaultRemoveAnimatorListener(holder))
                .setStartDelay(getRemoveDelay(holder))
                .start();
    }
}
