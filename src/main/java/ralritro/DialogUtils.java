/*
 * Helpers that show or dismiss an Android Dialog without letting any exception escape. Each call
 * is skipped when the dialog's context is a finishing Activity or the dialog is already in the
 * requested state.
 */
package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.miletix.guard.StringFog;

public class DialogUtils {

    static {
        StringFog.brteqbvgw("cgpYXV5XNhFfD0o=");
    }

    /**
     * A null dialog is a no-op, and any exception thrown while dismissing is swallowed.
     */
    public static void dismissSafely(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context c = dialog.getContext();
            if (c instanceof Activity) {
                if (((Activity) c).isFinishing()) {
                    return;
                }
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * Returns true only when show() ran and returned. A null dialog throws inside the try and
     * yields false.
     */
    public static boolean showSafely(Dialog dialog) {
        try {
            Context c = dialog.getContext();
            if (c instanceof Activity) {
                if (((Activity) c).isFinishing()) {
                    return false;
                }
            }
            if (dialog.isShowing()) {
                return false;
            }
            dialog.show();
        } catch (Throwable ignore) {
            return false;
        }
        return true;
    }

}
