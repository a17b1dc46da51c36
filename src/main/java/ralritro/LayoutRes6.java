package ralritro;

import com.miletix.guard.R;

/** Layout ids of the scene dialogs and pages (lock screen, charging, door dialogs, auto clean). */
public final class LayoutRes6 {
    public static final int activity_base_clean_scene = R.layout.activity_base_clean_scene;
    public static final int dialog_auto_clean_content = R.layout.dialog_auto_clean_content;
    public static final int dialog_lock_screen_content = R.layout.dialog_lock_screen_content;
    public static final int fragment_new_door_charging_dialog_content = R.layout.fragment_new_door_charging_dialog_content;
    public static final int fragment_new_door_desktop_lock_screen_content = R.layout.fragment_new_door_desktop_lock_screen_content;
    public static final int fragment_new_door_dialog_content = R.layout.fragment_new_door_dialog_content;
    public static final int fragment_new_door_dialog_content_red = R.layout.fragment_new_door_dialog_content_red;
    public static final int fragment_new_door_snake_boost_dialog_content = R.layout.fragment_new_door_snake_boost_dialog_content;
    public static final int item_application_info = R.layout.item_application_info;
    public static final int layout_mobile_data_dialog_content = R.layout.layout_mobile_data_dialog_content;

    private LayoutRes6() {
    }
}
