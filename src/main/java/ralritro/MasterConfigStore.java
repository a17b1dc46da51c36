package ralritro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app's screens a scene opens. Most go through the main screen with a launcher scene in
 * "_scene_from" (SceneLauncher.dispatchIntent opens the page), so the usual entry checks run.
 */
public final class MasterConfigStore implements MasterController.Config {

    private static Context context() {
        return AppFacade.getContext();
    }

    private static Intent page(String className) {
        Intent intent = new Intent();
        intent.setClassName(context(), className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static Intent main(NetworkConfig.NetworkInfo2 scene) {
        Intent intent = page("dalvora.MainActivity");
        if (scene != null) {
            intent.putExtra("_scene_from", scene);
        }
        return intent;
    }

    private static Intent market() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public Intent getAboutIntent() {
        return main(null);
    }

    @Override
    public Intent getBoostIntent() {
        return main(NetworkConfig.NetworkInfo2.LAUNCHER_BOOST);
    }

    @Override
    public Intent getCleanIntent() {
        return main(NetworkConfig.NetworkInfo2.LAUNCHER_CLEAN);
    }

    @Override
    public Intent getCpuIntent() {
        return main(NetworkConfig.NetworkInfo2.LAUNCHER_COOL_DOWN);
    }

    /** The clean job of the desktop-lock clean card (and of scene FOURTH's button). */
    @Override
    public Intent getExitIntent() {
        return main(NetworkConfig.NetworkInfo2.LAUNCHER_CLEAN);
    }

    @Override
    public Intent getFeedbackIntent() {
        return page("dalvora.FeedbackActivity");
    }

    @Override
    public Intent getHomeIntent() {
        return main(null);
    }

    /** The WiFi scene's choices (-1 system WiFi list, 0 speed test, 1 WiFi security, 2 WiFi connect). */
    @Override
    public Intent getPageIntent(int page) {
        return main(NetworkConfig.NetworkInfo2.LAUNCHER_WIFI).putExtra("_wifi_param", page);
    }

    /** The battery job of the desktop-lock battery card (its only caller). */
    @Override
    public Intent getPrivacyIntent() {
        return main(NetworkConfig.NetworkInfo2.LAUNCHER_BATTERY);
    }

    /** The scenes' setting button: the page with the app's switches. */
    @Override
    public Intent getRateIntent() {
        return page("dalvora.PermissionSettingsActivity");
    }

    @Override
    public Intent getScanIntent() {
        return page("com.ralrobex.av.AntiVirusFastScanActivity");
    }

    @Override
    public Intent getSettingsIntent() {
        return page("dalvora.PermissionSettingsActivity");
    }

    /** The boost job of the desktop-lock boost card and app-list boost item (and of scene FIFTH's button). */
    @Override
    public Intent getShortcutIntent() {
        return main(NetworkConfig.NetworkInfo2.LAUNCHER_BOOST);
    }

    @Override
    public Intent getThirteenthSceneIntent() {
        return main(NetworkConfig.NetworkInfo2.LAUNCHER_NOTIFICATION);
    }

    @Override
    public Intent getUpdateIntent() {
        return market();
    }
}
