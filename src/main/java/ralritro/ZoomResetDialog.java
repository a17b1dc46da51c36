package ralritro;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells the user the magnetic reading fell back to normal and how to go on scanning. */
public class ZoomResetDialog extends AlertDialog {

    public ZoomResetDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.anomaly_control_tip));
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> dialog.dismiss());
    }
}
