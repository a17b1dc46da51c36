package ralritro;

import android.animation.Animator;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemAnimatorCallback {
    void animateAdd(RecyclerView.ViewHolder holder);

    void animateAddWithListener(RecyclerView.ViewHolder holder, Animator.AnimatorListener listener);

    void animateRemove(RecyclerView.ViewHolder holder);

    void animateRemoveWithListener(RecyclerView.ViewHolder holder, Animator.AnimatorListener listener);
}
