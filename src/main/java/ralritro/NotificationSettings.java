/*
 * Reads and writes the notification cleaner's on/off flags, kept in CrossProcessPrefs under the
 * "sp_key_notification" name, and uses them to decide which screen or service to start. Enabled
 * checks combine a stored flag with DensityUtils.isAllowed(true), and readiness also needs the
 * notification listener setting. openNotificationPage opens the list page when both the listener
 * setting and the cleaner flag are on, and the guide page otherwise. refreshIfAllowed starts
 * NotificationCleanService only when a flag is on and the listener setting is enabled.
 */
package ralritro;

import android.app.Activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;

import dalvora.MainActivity;
import dalvora.NotificationGuideActivity;
import dalvora.NotificationListActivity;
import dalvora.NotificationCleanService;

public class NotificationSettings {

    public static void refreshState(Context context) {
        NotificationCleanService.startServices(context);
    }

    public static void setNcEnabled(Context ctx, boolean on) {
        CrossProcessPrefs.putBoolean2(ctx, "sp_key_notification", "sp_key_is_nc_enable", on);
    }

    public static void clearFirstOpenNc(Context ctx) {
        CrossProcessPrefs.putBoolean2(ctx, "sp_key_notification", "sp_key_first_open_nc", false);
    }

    public static void setManualNcClosed(Context ctx) {
        CrossProcessPrefs.putBoolean2(ctx, "sp_key_notification", "sp_key_is_manual_nc_close", true);
    }

    /**
     * Needs either the nc or the ns flag plus the listener setting; e.g. with nc on but the
     * listener setting off, it returns before starting any services.
     */
    public static void refreshIfAllowed(Context context) {
        if (!isNcEnabled(context) && !isNsEnabled(context))
            return;
        if (!isListenerReady(context))
            return;
        refreshState(context);
    }

    public static boolean isNsEnabled(Context ctx) {
        return isNotificationApiAvailable()
                && CrossProcessPrefs.getBoolean5(ctx, "sp_key_notification", "sp_key_is_ns_enable", false);
    }

    /**
     * Reads through AppFacade's context rather than a caller's, so it takes no argument.
     */
    public static boolean isListenerEnabled() {
        return PermissionUtils.isListenerSettingEnabled(AppFacade.getContext(), "enabled_notification_listeners")
                && isNcEnabled(AppFacade.getContext());
    }

    public static boolean isNotificationApiAvailable() {
        return DensityUtils.isAllowed(true);
    }

    public static boolean isListenerApiAvailable() {
        return DensityUtils.isAllowed(true);
    }


    public static boolean isNcEnabled(Context ctx) {
        return isListenerApiAvailable()
                && CrossProcessPrefs.getBoolean5(ctx, "sp_key_notification", "sp_key_is_nc_enable", false);
    }

    @TargetApi(21)
    public static boolean isListenerReady(Context ctx) {
        return DensityUtils.isAllowed(true) &&
                PermissionUtils.isListenerSettingEnabled(ctx, "enabled_notification_listeners");
    }


    /**
     * A null context gives ""; otherwise the stored source is read, with "" as the default.
     */
    public static String getFunFormSource(Context context) {
        if (context == null)
            return "";

        return CrossProcessPrefs.getString7(context.getApplicationContext(), "sp_key_notification", "sp_key_notification_fun_form_source", "");
    }

    public static void launchSettingsIntent(Context context, String source) {
        if (context == null)
            return;

        // The bundle is built but never passed on
        Bundle bundle = new Bundle();
        bundle.putInt("extra_from", 0);
        NotificationListActivity.start(context, source);
    }

    /**
     * Sets MainActivity.enabledFlag before starting either page, whichever page is chosen.
     */
    public static void openNotificationPage(Context context, String source) {
        MainActivity.enabledFlag = true;
        if (isListenerEnabled()) {
            launchSettingsIntent(context, source);
        } else {
            NotificationGuideActivity.start(context, source);
        }
    }

    /** The list page opened: the cleaner's services are started when the cleaner may run. */
    public static void onListPageOpened(Activity activity) {
        refreshIfAllowed(activity.getApplicationContext());
    }

    /**
     * True only when the stored int equals 1; 1 is also the default passed for the key "tP6sA8Q".
     */
    public static boolean isFeatureFlagOn() {
        boolean z = false;
        if (StorageFacade.getInt("tP6sA8Q", 1) == 1) {
            z = true;
        }
        return z;
    }

    /**
     * Defaults to true until clearFirstOpenNc writes false, and is always false when
     * isListenerApiAvailable is false.
     */
    public static boolean isFirstOpenNc(Context context) {
        return isListenerApiAvailable()
                && CrossProcessPrefs.getBoolean5(context, "sp_key_notification",
                "sp_key_first_open_nc",
                true);
    }

}
