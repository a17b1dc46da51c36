/*
 * Table of int string resource ids, one constant per named string. The values rise in the same
 * order as the names, which are listed alphabetically, with consecutive runs such as the abc_
 * group. Some fields get their value inline and others get it in the static initializer.
 */
package ralritro;

public final class StringIds {
    /**
     * The abc_ ids run without gaps from 2131820546 to 2131820572, one per field.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    /**
     * Declared without a value and assigned in the static block below, which must give each such
     * field exactly one value for the class to compile.
     */
    public static final int app_dialog_exit;
    public static final int app_dialog_reminder_later = 2131820669;
    public static final int app_update_guide_switch_summary;
    public static final int app_update_guide_switch_title;
    public static final int app_update_manual_check_fail_toast;
    public static final int app_update_manual_check_no_update_toast;
    public static final int app_update_normal_install_content;
    public static final int app_update_normal_install_title;
    public static final int no_write_external_storage_permission;
    /**
     * The nox_ ids 2131821569 to 2131821574 are consecutive, split between inline values and
     * static-block assignments.
     */
    public static final int nox_download_failed_toast = 2131821569;
    public static final int nox_guide_ok = 2131821570;
    public static final int nox_guide_text_content;
    public static final int nox_manual_check_sj_toast;
    public static final int nox_silent_az_toast = 2131821573;
    public static final int nox_start_download_toast;
    public static final int permission_fail = 2131821609;
    public static final int search_menu_title = 2131821783;
    public static final int status_bar_notification_info_overflow = 2131821836;

    static {
        // Fields set here are not compile-time constants, so other classes read them at run time
        // once this class initializes, and cannot use them as switch case labels.
        // Inline-initialized fields are constants and are copied into the code that uses them.
        app_dialog_exit = 2131820668;
        app_update_guide_switch_summary = 2131820674;
        app_update_guide_switch_title = 2131820675;
        app_update_manual_check_fail_toast = 2131820676;
        app_update_manual_check_no_update_toast = 2131820677;
        app_update_normal_install_content = 2131820678;
        app_update_normal_install_title = 2131820679;
        no_write_external_storage_permission = 2131821534;
        nox_guide_text_content = 2131821571;
        nox_manual_check_sj_toast = 2131821572;
        nox_start_download_toast = 2131821574;
    }
}
