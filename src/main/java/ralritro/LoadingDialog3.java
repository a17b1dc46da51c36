package ralritro;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Non-cancelable spinner shown while the junk list deletes the chosen files.
 */
public class LoadingDialog3 extends Dialog {
    public LoadingDialog3(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
