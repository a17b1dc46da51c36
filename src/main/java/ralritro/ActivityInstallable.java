package ralritro;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ActivityInstallable extends BasePopup implements ActivityProvider {
    public final TipPopup tipPopup;

    public ActivityInstallable(TipPopup tipPopup) {
        super(tipPopup);
        this.tipPopup = tipPopup;
    }

    @Override
    public Object provide(Activity activity) {
        installToActivity(activity);
        return this;
    }

    @Override
    public void show() {
        super.show();
        if (isShown()) {
            return;
        }
        if (getView() == null) {
            createView();
        }
        ViewGroup parentView = getParentView();
        if (parentView != null) {
            parentView.addView(getView());
        }
        PopupView view = getView();
        if (view != null) {
            bindView(view);
        }
    }

    public Showable installToActivity(Activity activity) {
        tipPopup.setText(ScopeType.ACTIVITY_SCOPE.getScopeName());
        FrameLayout contentView = ViewUtils.getContentView(activity);
        if (contentView != null) {
            setParentView(contentView);
        }
        if (contentView == null) {
            FloatingLogger logger = tipPopup.content;
            if (logger != null) {
                logger.error("install to Activity the Error,current contentView(R.id.content) = null!");
            }
        }
        return this;
    }
}
