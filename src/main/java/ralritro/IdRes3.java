package ralritro;

import com.miletix.guard.R;

/** View ids of the app update notification layouts (nox_notification, nox_notification_big_picture). */
public final class IdRes3 {
    public static final int app_update_notification_content = R.id.app_update_notification_content;
    public static final int app_update_notification_icon = R.id.app_update_notification_icon;
    public static final int app_update_notification_large_image = R.id.app_update_notification_large_image;
    public static final int app_update_notification_title = R.id.app_update_notification_title;

    private IdRes3() {
    }
}
