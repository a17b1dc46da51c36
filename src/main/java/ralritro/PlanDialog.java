package ralritro;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks for the file access the deep clean needs; confirming hands over to the permission request.
 */
public class PlanDialog extends AlertDialog {

    public static class Callback {
        public void onConfirm() {
        }
    }

    public Callback callback;

    public PlanDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.no_permission_junk_scan));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.allow_access), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.permission_deny), new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
