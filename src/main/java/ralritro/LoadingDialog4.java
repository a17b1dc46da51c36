package ralritro;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.Unit;

/**
 * Loading dialog with a fixed message; the callback runs once the dialog is dismissed.
 */
public class LoadingDialog4 extends LoadingDialog {
    public LoadingDialog4(Context context, String message, final ResultSupplier<Unit> onDismiss) {
        super(context);
        setMessage(message);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismiss.invoke();
            }
        });
    }
}
