package ralritro;

import android.content.Context;

/**
 * What the app's update config (AppUpdateManager.getUpdateConfig) does for UpdateCheckHelper; each
 * answers false when the config does not take the step, and the helper then shows its own toast or
 * dialog.
 */
public interface IUpdateConfig {
    boolean startDownload(Context context, DialogConfig config);

    boolean checkForUpdate(Context context, DialogConfig config);

    boolean handleUpdate(Context context, DialogConfig config);

    boolean hasUpdateAvailable(Context context);
}
