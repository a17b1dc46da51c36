package ralritro;

public final class ResourceIds2 {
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

    public static final int force_stop = 2131821203;

    public static final int permission_acc_tips = 2131821603;

    public static final int permission_ui_accessibility = 2131821618;

    public static final int permission_ui_allow = 2131821619;

    public static final int permission_ui_background_tips = 2131821620;

    public static final int permission_ui_calender = 2131821621;

    public static final int permission_ui_call_log = 2131821622;

    public static final int permission_ui_call_phone = 2131821623;

    public static final int permission_ui_camera = 2131821624;

    public static final int permission_ui_click_button_open = 2131821625;

    public static final int permission_ui_click_open_permission = 2131821626;

    public static final int permission_ui_contacts = 2131821627;

    public static final int permission_ui_external_storage = 2131821628;

    public static final int permission_ui_guide_float = 2131821629;

    public static final int permission_ui_location = 2131821630;

    public static final int permission_ui_notification = 2131821631;

    public static final int permission_ui_notification_listen = 2131821632;

    public static final int permission_ui_open_permission = 2131821633;

    public static final int permission_ui_power_manager = 2131821634;

    public static final int permission_ui_private_file = 2131821635;

    public static final int permission_ui_private_file_tips = 2131821636;

    public static final int permission_ui_read_phone = 2131821637;

    public static final int permission_ui_record_audio = 2131821638;

    public static final int permission_ui_reset_guide_title = 2131821639;

    public static final int permission_ui_slide_open_permission = 2131821640;

    public static final int permission_ui_sms = 2131821641;

    public static final int permission_ui_storage_allow = 2131821642;

    public static final int permission_ui_system_manager = 2131821643;

    public static final int permission_ui_usage = 2131821644;

    public static final int permission_ui_write_settings = 2131821645;

    public static final int search_menu_title = 2131821783;

    public static final int status_bar_notification_info_overflow = 2131821836;

    public static final int strong_acc_description = 2131822507;
}
