/*
 * Full-screen loading dialog that outside touches never close. Whether the back key cancels it
 * follows the constructor argument, and setMessage replaces the text in its content view.
 */
package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class LoadingDialog5 extends Dialog {
    public LoadingDialog5(Context context, boolean isCancelable) {
        super(context, StyleRes.AccountCoreDialog);
        setContentView(LayoutRes9.cd_loading_progress);
        // Passing the same value as both flag and mask sets just that bit and keeps the other
        // window flags.
        getWindow().setFlags(131072, 131072);
        setCanceledOnTouchOutside(false);
        setCancelable(isCancelable);
        // -1 is MATCH_PARENT, so the window fills both width and height.
        getWindow().setLayout(-1, -1);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(IdRes.content)).setText(message);
    }
}
