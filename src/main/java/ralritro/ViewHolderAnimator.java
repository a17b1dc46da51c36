package ralritro;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderAnimator {
    void animateAdd(RecyclerView.ViewHolder viewHolder);

    void animateAddWith(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener);

    void animateRemove(RecyclerView.ViewHolder viewHolder);

    void animateRemoveWith(RecyclerView.ViewHolder viewHolder, ViewPropertyAnimatorListener viewPropertyAnimatorListener);
}
