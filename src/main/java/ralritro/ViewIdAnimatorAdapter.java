package ralritro;

import android.animation.AnimatorListenerAdapter;

import androidx.annotation.IdRes;

public abstract class ViewIdAnimatorAdapter extends AnimatorListenerAdapter {

    @IdRes
    public final int viewId;

    public ViewIdAnimatorAdapter(@IdRes int viewId) {
        this.viewId = viewId;
    }

    public int getViewId() {
        return this.viewId;
    }
}
