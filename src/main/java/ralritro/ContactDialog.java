package ralritro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import dalvora.FeedbackActivity;

/** "Contact us": a dialog whose button opens the feedback screen. */
public class ContactDialog extends AlertDialog {

    public ContactDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.feedback_activity_text));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            Intent intent = new Intent(context, FeedbackActivity.class);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
    }
}
