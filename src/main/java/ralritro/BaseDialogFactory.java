package ralritro;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Base of an install prompt that builds its own dialog (SplashDialogFactory): DefaultPrompt's
 * listeners and creation time, with the confirm action (the install listener) as a click listener
 * and the creation time as the source of its events.
 */
public abstract class BaseDialogFactory extends DefaultPrompt {

    public BaseDialogFactory(boolean cancelable, boolean showCancel) {
        super(cancelable, showCancel);
    }

    public DialogInterface.OnClickListener getConfirmAction(final Context context) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (installListener != null) {
                    installListener.call(context);
                }
            }
        };
    }

    public long getEventSource() {
        return getTimestamp();
    }
}
