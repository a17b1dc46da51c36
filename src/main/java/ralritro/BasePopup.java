package ralritro;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A tip popup shown inside a parent view (an activity's content frame): created from its
 * TipPopup settings, placed by their alignment and offsets, fading in, closed by a tap.
 */
public abstract class BasePopup implements Showable {
    public final TipPopup config;
    private PopupView view;
    private ViewGroup parentView;

    public BasePopup(TipPopup config) {
        this.config = config;
    }

    public PopupView getView() {
        return view;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public void setParentView(FrameLayout parent) {
        this.parentView = parent;
    }

    public boolean isShown() {
        return view != null && view.getParent() != null;
    }

    public void createView() {
        if (parentView != null) {
            view = new PopupView(parentView.getContext(), config.layoutResId);
        }
    }

    /** Places the popup and wires its tap (the settings' click listener, then closing). */
    public void bindView(PopupView popup) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = gravityOf(config.gravity);
        popup.setLayoutParams(lp);
        popup.setTranslationX(config.offsetX);
        popup.setTranslationY(config.offsetY);
        popup.setAlpha(0f);
        popup.animate().alpha(1f).setDuration(config.durationMillis).start();
        popup.setOnClickListener(v -> {
            if (config.clickListener != null) {
                config.clickListener.onClick(v);
            }
            dismiss();
        });
    }

    @Override
    public void show() {
    }

    public void dismiss() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private static int gravityOf(Alignment alignment) {
        if (alignment == null) return Gravity.TOP | Gravity.START;
        switch (alignment) {
            case LEFT_OR_CENTER:
                return Gravity.START | Gravity.CENTER_VERTICAL;
            case LEFT_OR_BOTTOM:
                return Gravity.START | Gravity.BOTTOM;
            case RIGHT_OR_TOP:
                return Gravity.END | Gravity.TOP;
            case RIGHT_OR_CENTER:
                return Gravity.END | Gravity.CENTER_VERTICAL;
            case RIGHT_OR_BOTTOM:
                return Gravity.END | Gravity.BOTTOM;
            default:
                return Gravity.START | Gravity.TOP;
        }
    }
}
