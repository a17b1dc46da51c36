package ralritro;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/** Whether an ad's floating view may be shown now: only over a live activity, with a view to show. */
public final class AdViewChecker {
    public static final Companion Companion = new Companion();
    private static final AdViewChecker INSTANCE = new AdViewChecker();

    public boolean checkCanShowInContext(Context context, Activity activity, View view) {
        return context != null && checkCanShowView(activity, view);
    }

    public boolean checkCanShowView(Activity activity, View view) {
        return view != null && activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static final class Companion {
        public AdViewChecker getInstance() {
            return INSTANCE;
        }
    }
}
