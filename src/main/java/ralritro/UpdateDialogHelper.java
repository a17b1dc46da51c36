package ralritro;

import android.content.Context;

/** Shows the app's own update prompt (DownloadPromptActivity) for an offer the update config did not handle. */
public class UpdateDialogHelper {
    public static final String SOURCE = "update_dialog";

    public void show(Context context, DialogConfig config) {
        DownloadPromptActivity.launch(context, config, SOURCE);
    }
}
