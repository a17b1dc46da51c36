package ralritro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.miletix.guard.StringFog;

public abstract class BaseFragment extends Fragment {
    public boolean userVisible = false;

    // Placeholder that receives the content view once the fragment becomes visible
    @Nullable
    public FrameLayout container = null;

    public boolean viewCreated = false;
    public boolean viewInflated = false;
    public boolean started = false;
    public boolean resumed = false;
    public boolean resumedOnce = false;

    static {
        StringFog.decrypt("");
    }

    public final void ensureContentView() {
        if (viewInflated || !isLazyEnabled())
            return;
        View view = createContentView(LayoutInflater.from(this.getContext()), container, null);
        if (view != null)
            container.addView(view);
        viewInflated = true;
        setupList();
    }


    @CallSuper
    public void onLazyStart() {
    }

    @CallSuper
    public void onLazyPause() {
    }

    @CallSuper
    public void onLazyStop() {
    }

    @CallSuper
    public void onLazyResume() {
    }

    @Nullable
    public final View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return this.onCreateContentView(inflater, container, savedInstanceState);
    }

    @Nullable
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    public boolean isLazyEnabled() {
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        dispatchResume();
    }

    public final void dispatchResume() {
        resumed = true;
        if (started)
            onLazyStart();
        onLazyResume();
        if (resumedOnce)
            onReturn();
        resumedOnce = true;
    }

    /* Hooks of the pages: fill the page once its view exists, come back to it, free what it holds. */
    public void setupList() {
    }

    public void onReturn() {
    }

    public void releaseResources() {
    }

    public final void dispatchPause() {
        resumed = false;
        onLazyPause();
    }

    @Override
    public final void onPause() {
        super.onPause();
        dispatchPause();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dispatchStop();
    }

    public final void dispatchStop() {
        started = false;
        onLazyStop();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean prevUserVisible = userVisible;
        if (isVisibleToUser) {
            userVisible = true;
            if (viewCreated) {
                ensureContentView();
                if (!prevUserVisible && started)
                    onLazyStart();
                if (!prevUserVisible && resumed)
                    onLazyResume();
            }
        } else {
            userVisible = false;
            if (viewCreated && prevUserVisible) {
                if (resumed)
                    onLazyPause();
                if (started)
                    onLazyStop();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        if (userVisible)
            ensureContentView();
        if (!isLazyEnabled())
            setupList();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (isLazyEnabled()) {
            this.container = new FrameLayout(inflater.getContext());
            return this.container;
        } else {
            viewInflated = true;
            return createContentView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        releaseResources();
        super.onDestroyView();
        viewCreated = false;
        viewInflated = false;
    }
}
