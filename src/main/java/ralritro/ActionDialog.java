package ralritro;

import android.app.Activity;

/**
 * The app manager's permission dialog (CleanTabActivity): first it asks for the storage permission;
 * showFailureState / showSuccessState turn it into the usage-access notice shown when that access
 * is missing (without / with the storage permission). Confirm asks for the permission, cancel closes.
 */
public class ActionDialog extends MessageConfirmDialog {

    /** Confirm and cancel of the dialog. */
    public interface ActionListener extends Callback {
        void onCancel();
    }

    public boolean resultShown;

    public ActionDialog(Activity activity) {
        super(activity);
        setTitle(activity.getString(R.string.permission_dialog_title));
        setMessage(activity.getString(R.string.no_write_external_storage_permission));
    }

    public void setListener(ActionListener listener) {
        setCallback(listener);
    }

    public boolean isResultShown() {
        return resultShown;
    }

    public void showFailureState() {
        resultShown = true;
        setTitle(getContext().getString(R.string.permission_fail));
        setMessage(getContext().getString(R.string.enable_usage_stats_permission));
    }

    public void showSuccessState() {
        resultShown = true;
        setTitle(getContext().getString(R.string.permission_alright));
        setMessage(getContext().getString(R.string.enable_usage_stats_permission));
    }
}
