package ralritro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshComponentLayout extends RelativeLayout implements RefreshComponent {
    public RefreshComponent delegate;
    public View contentView;
    public TransitionMode spinnerStyle;

    public RefreshComponentLayout(@NonNull View wrapper) {
        this(wrapper, wrapper instanceof RefreshComponent ? (RefreshComponent) wrapper : null);
    }

    public RefreshComponentLayout(@NonNull View contentView, @Nullable RefreshComponent component) {
        super(contentView.getContext(), null, 0);
        this.contentView = contentView;
        this.delegate = component;
    }

    public RefreshComponentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return delegate != null && delegate != this && delegate.isSupportHorizontalDrag();
    }

    @Override
    public int onFinish(@NonNull ComponentArgs refreshLayout, boolean success) {
        if (delegate != null && delegate != this) {
            return delegate.onFinish(refreshLayout, success);
        }
        return 0;
    }

    @Override
    public void onInitialized(@NonNull ComponentArgs kernel, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onInitialized(kernel, height, maxDragHeight);
        }
    }

    @Override
    public void onMoving(float percent, int offset, int height) {
        if (delegate != null && delegate != this) {
            delegate.onMoving(percent, offset, height);
        }
    }

    @Override
    public void onReleased(boolean fromRefresh, float percent, int offset, int headerHeight, int footerHeight) {
        if (delegate != null && delegate != this) {
            delegate.onReleased(fromRefresh, percent, offset, headerHeight, footerHeight);
        }
    }

    @Override
    public void onAnimationStart(@NonNull ComponentArgs refreshLayout, int height, int extendHeight) {
        if (delegate != null && delegate != this) {
            delegate.onAnimationStart(refreshLayout, height, extendHeight);
        }
    }

    @Override
    public void onStateChanged(@NonNull ComponentArgs refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (delegate != null && delegate != this) {
            if ((this instanceof Evaluator) && (delegate instanceof Component)) {
                if (oldState.isHeader) {
                    oldState = oldState.toHeader();
                }
                if (newState.isHeader) {
                    newState = newState.toHeader();
                }
            } else if ((this instanceof ViewContainer) && (delegate instanceof Evaluator)) {
                if (oldState.isFooter) {
                    oldState = oldState.toFooter();
                }
                if (newState.isFooter) {
                    newState = newState.toFooter();
                }
            }
            delegate.onStateChanged(refreshLayout, oldState, newState);
        }
    }

    @Override
    public void onKernelAttached(@NonNull ScrollController kernel, int height, int maxDragHeight) {
        if (delegate != null && delegate != this) {
            delegate.onKernelAttached(kernel, height, maxDragHeight);
        } else if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                kernel.addStep(this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof RefreshComponent) {
            return getView() == ((RefreshComponent) obj).getView();
        }
        return false;
    }

    @Override
    @NonNull
    public View getView() {
        return contentView == null ? this : contentView;
    }

    @Override
    @NonNull
    public TransitionMode getSpinnerStyle() {
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        if (delegate != null && delegate != this) {
            return delegate.getSpinnerStyle();
        }
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            if (lp != null && (lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
                spinnerStyle = TransitionMode.Scale;
                return spinnerStyle;
            }
        }
        spinnerStyle = TransitionMode.Translate;
        return spinnerStyle;
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        if (delegate != null && delegate != this) {
            delegate.setPrimaryColors(colors);
        }
    }
}
