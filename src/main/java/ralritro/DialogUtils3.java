package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class DialogUtils3 {

    /**
     * Dismisses the dialog if it is showing, unless its activity is finishing.
     * Any error raised while dismissing is ignored.
     */
    public static void dismissSafely(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context dialogContext = dialog.getContext();
            if (dialogContext instanceof Activity) {
                Activity activity = (Activity) dialogContext;
                if (activity.isFinishing()) {
                    return; // Activity is finishing, skip dismiss
                }
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignored) {
            // Safely ignore dismiss errors
        }
    }

    /**
     * Shows the dialog if it is not already showing, unless its activity is finishing.
     * Any error raised while showing is ignored.
     */
    public static void showSafely(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context dialogContext = dialog.getContext();
            if (dialogContext instanceof Activity) {
                Activity activity = (Activity) dialogContext;
                if (activity.isFinishing()) {
                    return; // Activity is finishing, skip show
                }
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Throwable ignored) {
            // Safely ignore show errors
        }
    }
}
