package ralritro;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The first-time notice of the pop-up interception screen: what the feature needs the user to
 * allow (shown once, then the screen's own switches take over).
 */
public class PermissionDialogListener extends AlertDialog {

    public PermissionDialogListener(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.permission_ui_guide_float));
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (dialog, which) -> dialog.dismiss());
    }
}
