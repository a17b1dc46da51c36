package ralritro;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * The item animator whose view animations ChangeAnimationListener, ChangeAnimatorListener and
 * MoveAnimatorListener end (the support library's DefaultItemAnimator): it keeps the holders whose
 * change and move animations run, and tells RecyclerView once none is left.
 */
public abstract class ItemAnimator extends SimpleItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();

    /** Dispatches the end of all animations when none runs any more. */
    public static void dispatchFinishedWhenDone(ItemAnimator animator) {
        if (!animator.isRunning()) {
            animator.dispatchAnimationsFinished();
        }
    }

    /** One change (DefaultItemAnimator's ChangeInfo): holder is the old item, viewHolder the new one. */
    public static class ViewHolder {
        public RecyclerView.ViewHolder holder;
        public RecyclerView.ViewHolder viewHolder;

        public ViewHolder(RecyclerView.ViewHolder holder, RecyclerView.ViewHolder viewHolder) {
            this.holder = holder;
            this.viewHolder = viewHolder;
        }
    }

    /** A view animation listener that does nothing unless overridden (DefaultItemAnimator's VpaListenerAdapter). */
    public static class AnimatorListenerAdapter2 implements ViewPropertyAnimatorListener {
        /** The argument is ignored (the compiler's access marker). */
        public AnimatorListenerAdapter2(Object marker) {
        }

        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }
}
