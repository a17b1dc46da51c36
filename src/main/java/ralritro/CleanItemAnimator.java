package ralritro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** Item animator of the cleaning lists: a cleaned row slides out to the side before it is removed. */
public class CleanItemAnimator extends DefaultItemAnimator {
    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        holder.itemView.animate().translationX(holder.itemView.getWidth()).setDuration(getRemoveDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        holder.itemView.animate().setListener(null);
                        holder.itemView.setTranslationX(0f);
                        dispatchRemoveFinished(holder);
                    }
                }).start();
        return false;
    }
}
