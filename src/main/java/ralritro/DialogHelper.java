package ralritro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.miletix.guard.StringFog;

public class DialogHelper {
    static {
        StringFog.decrypt("");
    }

    public static void dismissSafely(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
                return;
            }
            if (!dialog.isShowing()) {
                return;
            }
            dialog.dismiss();
        } catch (Throwable ignored) {
        }
    }

    public static void showSafely(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            Context context = dialog.getContext();
            if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
                return;
            }
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
        } catch (Throwable ignored) {
        }
    }

}
