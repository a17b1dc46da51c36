package ralritro;

import android.app.AlertDialog;
import android.content.Context;

/** A plain message dialog with one OK button that closes it. */
public class SimpleDialog extends AlertDialog {

    public SimpleDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> dialog.dismiss());
    }
}
