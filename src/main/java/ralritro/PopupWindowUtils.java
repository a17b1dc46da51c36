package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows and dismisses popups without crashing when their window is already gone.
 */
public class PopupWindowUtils {
    public static void showAsDropDownSafely(PopupWindow popup, View anchor, int xOff, int yOff) {
        if (popup == null || anchor == null || popup.isShowing()) {
            return;
        }
        Activity activity = findActivity(anchor.getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        try {
            popup.showAsDropDown(anchor, xOff, yOff);
        } catch (Throwable e) {
        }
    }

    public static void dismissSafely(PopupWindow popup) {
        if (popup == null || !popup.isShowing()) {
            return;
        }
        try {
            popup.dismiss();
        } catch (Throwable e) {
        }
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
