/*
 * Entry points for app updates that hand their work to the main thread through
 * ThreadUtils2.runOnMainThread. Each queued task holds only the application context, not the
 * Context passed in. Each task fetches the IUpdateConfig from AppUpdateManager and calls one of
 * its methods. When that call returns false, the task shows a long toast, or for showUpdateDialog
 * falls back to the built-in UpdateDialogHelper.
 */
package ralritro;

import android.content.Context;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.util.concurrent.Callable;

public class UpdateCheckHelper {
    public static void showToast(final Context context, final String content) {
        // The toast is shown through ShadowToast.show rather than calling Toast.show directly.
        ShadowToast.show(Toast.makeText(context, content, Toast.LENGTH_LONG));
    }

    public static void startDownload(Context context, final DialogConfig config) {
        final Context appContext = context.getApplicationContext();
        ThreadUtils2.runOnMainThread(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                IUpdateConfig updateConfig = AppUpdateManager.getInstance().getUpdateConfig();
                // A false result from startDownload is answered with the start-download toast.
                if (!updateConfig.startDownload(appContext, config)) {
                    showToast(appContext,appContext.getString(StringIds.nox_start_download_toast));
                }
                return null;
            }
        });
    }

    public static void checkForUpdate(Context context, final DialogConfig config) {
        final Context appContext = context.getApplicationContext();
        ThreadUtils2.runOnMainThread(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                IUpdateConfig updateConfig = AppUpdateManager.getInstance().getUpdateConfig();
                // A false result from checkForUpdate shows the no-update toast.
                if (!updateConfig.checkForUpdate(appContext, config)) {
                    showToast(appContext, appContext.getString(StringIds.app_update_manual_check_no_update_toast));
                }
                return null;
            }
        });

    }

    public static void showUpdateDialog(Context context, final DialogConfig config) {
        final Context appContext = context.getApplicationContext();
        ThreadUtils2.runOnMainThread(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The local dialog appears only when the update config returns false, meaning it
                // did not handle the update itself.
                if (!AppUpdateManager.getInstance().getUpdateConfig().handleUpdate(appContext, config)) {
                    new UpdateDialogHelper().show(appContext, config);
                }
                return null;
            }
        });
    }

    public static void manualCheck(Context context) {
        final Context appContext = context.getApplicationContext();
        ThreadUtils2.runOnMainThread(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                IUpdateConfig updateConfig = AppUpdateManager.getInstance().getUpdateConfig();
                // When hasUpdateAvailable returns false, the manual-check toast is shown.
                if (!updateConfig.hasUpdateAvailable(appContext)) {
                    showToast(appContext, appContext.getString(StringIds.nox_manual_check_sj_toast));
                }
                return null;
            }
        });
    }
}
