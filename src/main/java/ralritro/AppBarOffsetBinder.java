package ralritro;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetBinder {

    public static void bindCoordinator(View view, ScrollController scrollController, final FlagChangeListener listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                scrollController.getAppBarBehavior().setDraggable(false);
                attachOffsetListeners(coordinatorLayout, listener);
            }
        } catch (Throwable t) {
        }
    }

    public static void attachOffsetListeners(ViewGroup parent, final FlagChangeListener listener) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                        boolean viewMoved = offset >= 0;
                        boolean contentMoved = appBarLayout.getTotalScrollRange() + offset <= 0;
                        listener.onValueChanged(viewMoved, contentMoved);
                    }
                });
            }
        }
    }
}
