package ralritro;

/**
 * An int constant that can be used as resource id.
 */
public final class DrawableIds5 {

    /**
     * @drawable/abc_ab_share_pack_mtrl_alpha
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    /**
     * @drawable/abc_action_bar_item_background_material
     */
    public static final int abc_action_bar_item_background_material = 2131230728;

    /**
     * @drawable/abc_btn_borderless_material
     */
    public static final int abc_btn_borderless_material = 2131230729;

    /**
     * @drawable/abc_btn_check_material
     */
    public static final int abc_btn_check_material = 2131230730;

    /**
     * @drawable/abc_btn_check_material_anim
     */
    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * @drawable/abc_btn_check_to_on_mtrl_000
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    /**
     * @drawable/abc_btn_check_to_on_mtrl_015
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    /**
     * @drawable/abc_btn_colored_material
     */
    public static final int abc_btn_colored_material = 2131230734;

    /**
     * @drawable/abc_btn_default_mtrl_shape
     */
    public static final int abc_btn_default_mtrl_shape = 2131230735;

    /**
     * @drawable/abc_btn_radio_material
     */
    public static final int abc_btn_radio_material = 2131230736;

    /**
     * @drawable/abc_btn_radio_material_anim
     */
    public static final int abc_btn_radio_material_anim = 2131230737;

    /**
     * @drawable/abc_btn_radio_to_on_mtrl_000
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    /**
     * @drawable/abc_btn_radio_to_on_mtrl_015
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * @drawable/abc_btn_switch_to_on_mtrl_00001
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    /**
     * @drawable/abc_btn_switch_to_on_mtrl_00012
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    /**
     * @drawable/abc_cab_background_internal_bg
     */
    public static final int abc_cab_background_internal_bg = 2131230742;

    /**
     * @drawable/abc_cab_background_top_material
     */
    public static final int abc_cab_background_top_material = 2131230743;

    /**
     * @drawable/abc_cab_background_top_mtrl_alpha
     */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    /**
     * @drawable/abc_control_background_material
     */
    public static final int abc_control_background_material = 2131230745;

    /**
     * @drawable/abc_dialog_material_background
     */
    public static final int abc_dialog_material_background = 2131230746;

    /**
     * @drawable/abc_edit_text_material
     */
    public static final int abc_edit_text_material = 2131230747;

    /**
     * @drawable/abc_ic_ab_back_material
     */
    public static final int abc_ic_ab_back_material = 2131230748;

    /**
     * @drawable/abc_ic_arrow_drop_right_black_24dp
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    /**
     * @drawable/abc_ic_clear_material
     */
    public static final int abc_ic_clear_material = 2131230750;

    /**
     * @drawable/abc_ic_commit_search_api_mtrl_alpha
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    /**
     * @drawable/abc_ic_go_search_api_material
     */
    public static final int abc_ic_go_search_api_material = 2131230752;

    /**
     * @drawable/abc_ic_menu_copy_mtrl_am_alpha
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    /**
     * @drawable/abc_ic_menu_cut_mtrl_alpha
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    /**
     * @drawable/abc_ic_menu_overflow_material
     */
    public static final int abc_ic_menu_overflow_material = 2131230755;

    /**
     * @drawable/abc_ic_menu_paste_mtrl_am_alpha
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    /**
     * @drawable/abc_ic_menu_selectall_mtrl_alpha
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    /**
     * @drawable/abc_ic_menu_share_mtrl_alpha
     */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    /**
     * @drawable/abc_ic_search_api_material
     */
    public static final int abc_ic_search_api_material = 2131230759;

    /**
     * @drawable/abc_ic_voice_search_api_material
     */
    public static final int abc_ic_voice_search_api_material = 2131230760;

    /**
     * @drawable/abc_item_background_holo_dark
     */
    public static final int abc_item_background_holo_dark = 2131230761;

    /**
     * @drawable/abc_item_background_holo_light
     */
    public static final int abc_item_background_holo_light = 2131230762;

    /**
     * @drawable/abc_list_divider_material
     */
    public static final int abc_list_divider_material = 2131230763;

    /**
     * @drawable/abc_list_divider_mtrl_alpha
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    /**
     * @drawable/abc_list_focused_holo
     */
    public static final int abc_list_focused_holo = 2131230765;

    /**
     * @drawable/abc_list_longpressed_holo
     */
    public static final int abc_list_longpressed_holo = 2131230766;

    /**
     * @drawable/abc_list_pressed_holo_dark
     */
    public static final int abc_list_pressed_holo_dark = 2131230767;

    /**
     * @drawable/abc_list_pressed_holo_light
     */
    public static final int abc_list_pressed_holo_light = 2131230768;

    /**
     * @drawable/abc_list_selector_background_transition_holo_dark
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    /**
     * @drawable/abc_list_selector_background_transition_holo_light
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    /**
     * @drawable/abc_list_selector_disabled_holo_dark
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    /**
     * @drawable/abc_list_selector_disabled_holo_light
     */
    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    /**
     * @drawable/abc_list_selector_holo_dark
     */
    public static final int abc_list_selector_holo_dark = 2131230773;

    /**
     * @drawable/abc_list_selector_holo_light
     */
    public static final int abc_list_selector_holo_light = 2131230774;

    /**
     * @drawable/abc_menu_hardkey_panel_mtrl_mult
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    /**
     * @drawable/abc_popup_background_mtrl_mult
     */
    public static final int abc_popup_background_mtrl_mult = 2131230776;

    /**
     * @drawable/abc_ratingbar_indicator_material
     */
    public static final int abc_ratingbar_indicator_material = 2131230777;

    /**
     * @drawable/abc_ratingbar_material
     */
    public static final int abc_ratingbar_material = 2131230778;

    /**
     * @drawable/abc_ratingbar_small_material
     */
    public static final int abc_ratingbar_small_material = 2131230779;

    /**
     * @drawable/abc_scrubber_control_off_mtrl_alpha
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    /**
     * @drawable/abc_scrubber_control_to_pressed_mtrl_000
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    /**
     * @drawable/abc_scrubber_control_to_pressed_mtrl_005
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    /**
     * @drawable/abc_scrubber_primary_mtrl_alpha
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    /**
     * @drawable/abc_scrubber_track_mtrl_alpha
     */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    /**
     * @drawable/abc_seekbar_thumb_material
     */
    public static final int abc_seekbar_thumb_material = 2131230785;

    /**
     * @drawable/abc_seekbar_tick_mark_material
     */
    public static final int abc_seekbar_tick_mark_material = 2131230786;

    /**
     * @drawable/abc_seekbar_track_material
     */
    public static final int abc_seekbar_track_material = 2131230787;

    /**
     * @drawable/abc_spinner_mtrl_am_alpha
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    /**
     * @drawable/abc_spinner_textfield_background_material
     */
    public static final int abc_spinner_textfield_background_material = 2131230789;

    /**
     * @drawable/abc_star_black_48dp
     */
    public static final int abc_star_black_48dp = 2131230790;

    /**
     * @drawable/abc_star_half_black_48dp
     */
    public static final int abc_star_half_black_48dp = 2131230791;

    /**
     * @drawable/abc_switch_thumb_material
     */
    public static final int abc_switch_thumb_material = 2131230792;

    /**
     * @drawable/abc_switch_track_mtrl_alpha
     */
    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    /**
     * @drawable/abc_tab_indicator_material
     */
    public static final int abc_tab_indicator_material = 2131230794;

    /**
     * @drawable/abc_tab_indicator_mtrl_alpha
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    /**
     * @drawable/abc_text_cursor_material
     */
    public static final int abc_text_cursor_material = 2131230796;

    /**
     * @drawable/abc_text_select_handle_left_mtrl
     */
    public static final int abc_text_select_handle_left_mtrl = 2131230797;

    /**
     * @drawable/abc_text_select_handle_middle_mtrl
     */
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;

    /**
     * @drawable/abc_text_select_handle_right_mtrl
     */
    public static final int abc_text_select_handle_right_mtrl = 2131230799;

    /**
     * @drawable/abc_textfield_activated_mtrl_alpha
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    /**
     * @drawable/abc_textfield_default_mtrl_alpha
     */
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    /**
     * @drawable/abc_textfield_search_activated_mtrl_alpha
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    /**
     * @drawable/abc_textfield_search_default_mtrl_alpha
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    /**
     * @drawable/abc_textfield_search_material
     */
    public static final int abc_textfield_search_material = 2131230804;

    /**
     * @drawable/abc_vector_test
     */
    public static final int abc_vector_test = 2131230805;

    /**
     * @drawable/as_permission_guide_dialog
     */
    public static final int as_permission_guide_dialog = 2131230850;

    /**
     * @drawable/avd_hide_password
     */
    public static final int avd_hide_password = 2131230881;

    /**
     * @drawable/avd_show_password
     */
    public static final int avd_show_password = 2131230882;

    /**
     * @drawable/bg_036ef8_corner_10
     */
    public static final int bg_036ef8_corner_10 = 2131230901;

    /**
     * @drawable/bg_036ef8_corner_22
     */
    public static final int bg_036ef8_corner_22 = 2131230903;

    /**
     * @drawable/bg_1370ff_corner_18
     */
    public static final int bg_1370ff_corner_18 = 2131230906;

    /**
     * @drawable/bg_btn
     */
    public static final int bg_btn = 2131230921;

    /**
     * @drawable/bg_dashboard_progress
     */
    public static final int bg_dashboard_progress;

    /**
     * @drawable/bg_dashboard_progress2
     */
    public static final int bg_dashboard_progress2;

    /**
     * @drawable/bg_dashboard_progress3
     */
    public static final int bg_dashboard_progress3;

    /**
     * @drawable/bg_detection_circle_net_speed_test
     */
    public static final int bg_detection_circle_net_speed_test;

    /**
     * @drawable/bg_f3f8ff_corner_22
     */
    public static final int bg_f3f8ff_corner_22 = 2131230941;

    /**
     * @drawable/bg_ffa939_corner_19
     */
    public static final int bg_ffa939_corner_19 = 2131230959;

    /**
     * @drawable/bg_ffffff_corner_12
     */
    public static final int bg_ffffff_corner_12 = 2131230968;

    /**
     * @drawable/bg_gradient_transparency
     */
    public static final int bg_gradient_transparency = 2131230974;

    /**
     * @drawable/bg_network_speed_board
     */
    public static final int bg_network_speed_board = 2131230982;

    /**
     * @drawable/bg_progressbar_netspeed_test_fast
     */
    public static final int bg_progressbar_netspeed_test_fast;

    /**
     * @drawable/bg_progressbar_netspeed_test_middle
     */
    public static final int bg_progressbar_netspeed_test_middle;

    /**
     * @drawable/bg_progressbar_netspeed_test_slow
     */
    public static final int bg_progressbar_netspeed_test_slow;

    /**
     * @drawable/bg_progressbar_traffic_app
     */
    public static final int bg_progressbar_traffic_app = 2131230988;

    /**
     * @drawable/bg_speed_info
     */
    public static final int bg_speed_info = 2131231004;

    /**
     * @drawable/bg_splash_window
     */
    public static final int bg_splash_window = 2131231005;

    /**
     * @drawable/bg_total
     */
    public static final int bg_total;

    /**
     * @drawable/bg_wifi_signal_dashboard
     */
    public static final int bg_wifi_signal_dashboard;

    /**
     * @drawable/bg_wifi_signal_dashboard_pointer
     */
    public static final int bg_wifi_signal_dashboard_pointer;

    /**
     * @drawable/bg_wifi_signal_dashboard_progress
     */
    public static final int bg_wifi_signal_dashboard_progress;

    /**
     * @drawable/bg_wifi_signal_dashboard_progress2
     */
    public static final int bg_wifi_signal_dashboard_progress2;

    /**
     * @drawable/blank
     */
    public static final int blank;

    /**
     * @drawable/brvah_sample_footer_loading
     */
    public static final int brvah_sample_footer_loading = 2131231046;

    /**
     * @drawable/brvah_sample_footer_loading_progress
     */
    public static final int brvah_sample_footer_loading_progress = 2131231047;

    /**
     * @drawable/btn_checkbox_checked_mtrl
     */
    public static final int btn_checkbox_checked_mtrl = 2131231048;

    /**
     * @drawable/btn_checkbox_checked_to_unchecked_mtrl_animation
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231049;

    /**
     * @drawable/btn_checkbox_unchecked_mtrl
     */
    public static final int btn_checkbox_unchecked_mtrl = 2131231050;

    /**
     * @drawable/btn_checkbox_unchecked_to_checked_mtrl_animation
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231051;

    /**
     * @drawable/btn_radio_off_mtrl
     */
    public static final int btn_radio_off_mtrl = 2131231055;

    /**
     * @drawable/btn_radio_off_to_on_mtrl_animation
     */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231056;

    /**
     * @drawable/btn_radio_on_mtrl
     */
    public static final int btn_radio_on_mtrl = 2131231057;

    /**
     * @drawable/btn_radio_on_to_off_mtrl_animation
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231058;

    /**
     * @drawable/cancel
     */
    public static final int cancel = 2131231081;

    /**
     * @drawable/cb_bg_toast
     */
    public static final int cb_bg_toast = 2131231082;

    /**
     * @drawable/comm_shape_c12_000000_a80
     */
    public static final int comm_shape_c12_000000_a80 = 2131231141;

    /**
     * @drawable/connect_ap_anim
     */
    public static final int connect_ap_anim = 2131231148;

    /**
     * @drawable/default_apk_icon
     */
    public static final int default_apk_icon = 2131231162;

    /**
     * @drawable/design_fab_background
     */
    public static final int design_fab_background = 2131231163;

    /**
     * @drawable/design_ic_visibility
     */
    public static final int design_ic_visibility = 2131231164;

    /**
     * @drawable/design_ic_visibility_off
     */
    public static final int design_ic_visibility_off = 2131231165;

    /**
     * @drawable/design_password_eye
     */
    public static final int design_password_eye = 2131231166;

    /**
     * @drawable/design_snackbar_background
     */
    public static final int design_snackbar_background = 2131231167;

    /**
     * @drawable/detection_circle_net_speed_test
     */
    public static final int detection_circle_net_speed_test;

    /**
     * @drawable/ic_activity_break
     */
    public static final int ic_activity_break = 2131231292;

    /**
     * @drawable/ic_antivirus_full_scan
     */
    public static final int ic_antivirus_full_scan = 2131231305;

    /**
     * @drawable/ic_call_page_default
     */
    public static final int ic_call_page_default = 2131231336;

    /**
     * @drawable/ic_cleaner_title_back
     */
    public static final int ic_cleaner_title_back = 2131231338;

    /**
     * @drawable/ic_clock_black_24dp
     */
    public static final int ic_clock_black_24dp = 2131231344;

    /**
     * @drawable/ic_close
     */
    public static final int ic_close = 2131231345;

    /**
     * @drawable/ic_close_web
     */
    public static final int ic_close_web;

    /**
     * @drawable/ic_elite_back
     */
    public static final int ic_elite_back = 2131231424;

    /**
     * @drawable/ic_get_vip_buoy
     */
    public static final int ic_get_vip_buoy = 2131231438;

    /**
     * @drawable/ic_item_progress_ok
     */
    public static final int ic_item_progress_ok = 2131231456;

    /**
     * @drawable/ic_item_progress_scaning
     */
    public static final int ic_item_progress_scaning = 2131231457;

    /**
     * @drawable/ic_keyboard_black_24dp
     */
    public static final int ic_keyboard_black_24dp = 2131231463;

    /**
     * @drawable/ic_launcher
     */
    public static final int ic_launcher = 2131231465;

    /**
     * @drawable/ic_mtrl_checked_circle
     */
    public static final int ic_mtrl_checked_circle = 2131231535;

    /**
     * @drawable/ic_mtrl_chip_checked_black
     */
    public static final int ic_mtrl_chip_checked_black = 2131231536;

    /**
     * @drawable/ic_mtrl_chip_checked_circle
     */
    public static final int ic_mtrl_chip_checked_circle = 2131231537;

    /**
     * @drawable/ic_mtrl_chip_close_circle
     */
    public static final int ic_mtrl_chip_close_circle = 2131231538;

    /**
     * @drawable/ic_notification_small_icon
     */
    public static final int ic_notification_small_icon = 2131231548;

    /**
     * @drawable/ic_risk
     */
    public static final int ic_risk;

    /**
     * @drawable/ic_scanning
     */
    public static final int ic_scanning;

    /**
     * @drawable/ic_search_black
     */
    public static final int ic_search_black = 2131231597;

    /**
     * @drawable/ic_security_scan_bottom
     */
    public static final int ic_security_scan_bottom;

    /**
     * @drawable/ic_security_scan_common
     */
    public static final int ic_security_scan_common;

    /**
     * @drawable/ic_security_scan_error
     */
    public static final int ic_security_scan_error;

    /**
     * @drawable/ic_security_scan_forward
     */
    public static final int ic_security_scan_forward;

    /**
     * @drawable/ic_security_scan_reversal
     */
    public static final int ic_security_scan_reversal;

    /**
     * @drawable/ic_setting_new
     */
    public static final int ic_setting_new = 2131231605;

    /**
     * @drawable/ic_wait
     */
    public static final int ic_wait;

    /**
     * @drawable/ic_wifi_action_cancel_share
     */
    public static final int ic_wifi_action_cancel_share = 2131231714;

    /**
     * @drawable/ic_wifi_action_connect
     */
    public static final int ic_wifi_action_connect = 2131231715;

    /**
     * @drawable/ic_wifi_action_connect_direct
     */
    public static final int ic_wifi_action_connect_direct = 2131231716;

    /**
     * @drawable/ic_wifi_action_connect_shared
     */
    public static final int ic_wifi_action_connect_shared = 2131231717;

    /**
     * @drawable/ic_wifi_action_report_fishing_wifi
     */
    public static final int ic_wifi_action_report_fishing_wifi = 2131231718;

    /**
     * @drawable/ic_wifi_action_safe_scan
     */
    public static final int ic_wifi_action_safe_scan = 2131231719;

    /**
     * @drawable/ic_wifi_action_share_wifi
     */
    public static final int ic_wifi_action_share_wifi = 2131231720;

    /**
     * @drawable/ic_wifi_action_single_attech
     */
    public static final int ic_wifi_action_single_attech = 2131231721;

    /**
     * @drawable/ic_wifi_action_speed_test
     */
    public static final int ic_wifi_action_speed_test = 2131231722;

    /**
     * @drawable/icon_back_title
     */
    public static final int icon_back_title = 2131231732;

    /**
     * @drawable/icon_cellular_signal_detect
     */
    public static final int icon_cellular_signal_detect;

    /**
     * @drawable/icon_checkbox_checked
     */
    public static final int icon_checkbox_checked = 2131231735;

    /**
     * @drawable/icon_checkbox_partly_checked
     */
    public static final int icon_checkbox_partly_checked = 2131231736;

    /**
     * @drawable/icon_checkbox_unchecked
     */
    public static final int icon_checkbox_unchecked = 2131231737;

    /**
     * @drawable/icon_close
     */
    public static final int icon_close = 2131231740;

    /**
     * @drawable/icon_networkspeed_arrow_down_blue
     */
    public static final int icon_networkspeed_arrow_down_blue = 2131231753;

    /**
     * @drawable/icon_networkspeed_arrow_up_2
     */
    public static final int icon_networkspeed_arrow_up_2 = 2131231754;

    /**
     * @drawable/icon_nodata_tips
     */
    public static final int icon_nodata_tips = 2131231757;

    /**
     * @drawable/icon_permission_useage
     */
    public static final int icon_permission_useage = 2131231758;

    /**
     * @drawable/icon_system_service
     */
    public static final int icon_system_service;

    /**
     * @drawable/icon_traffic_arrow_right
     */
    public static final int icon_traffic_arrow_right = 2131231765;

    /**
     * @drawable/icon_triangle_up
     */
    public static final int icon_triangle_up = 2131231766;

    /**
     * @drawable/icon_white_back
     */
    public static final int icon_white_back = 2131231769;

    /**
     * @drawable/icon_wifi_process_start
     */
    public static final int icon_wifi_process_start = 2131231773;

    /**
     * @drawable/icon_wifi_signal_detect
     */
    public static final int icon_wifi_signal_detect;

    /**
     * @drawable/icon_x_white
     */
    public static final int icon_x_white = 2131231775;

    /**
     * @drawable/junk_file_folder
     */
    public static final int junk_file_folder = 2131231804;

    /**
     * @drawable/lach_tav
     */
    public static final int lach_tav = 2131231989;

    /**
     * @drawable/material_cursor_drawable
     */
    public static final int material_cursor_drawable = 2131232046;

    /**
     * @drawable/material_ic_calendar_black_24dp
     */
    public static final int material_ic_calendar_black_24dp = 2131232047;

    /**
     * @drawable/material_ic_clear_black_24dp
     */
    public static final int material_ic_clear_black_24dp = 2131232048;

    /**
     * @drawable/material_ic_edit_black_24dp
     */
    public static final int material_ic_edit_black_24dp = 2131232049;

    /**
     * @drawable/material_ic_keyboard_arrow_left_black_24dp
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232050;

    /**
     * @drawable/material_ic_keyboard_arrow_next_black_24dp
     */
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232051;

    /**
     * @drawable/material_ic_keyboard_arrow_previous_black_24dp
     */
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232052;

    /**
     * @drawable/material_ic_keyboard_arrow_right_black_24dp
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232053;

    /**
     * @drawable/material_ic_menu_arrow_down_black_24dp
     */
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232054;

    /**
     * @drawable/material_ic_menu_arrow_up_black_24dp
     */
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232055;

    /**
     * @drawable/mtrl_dialog_background
     */
    public static final int mtrl_dialog_background = 2131232083;

    /**
     * @drawable/mtrl_dropdown_arrow
     */
    public static final int mtrl_dropdown_arrow = 2131232084;

    /**
     * @drawable/mtrl_ic_arrow_drop_down
     */
    public static final int mtrl_ic_arrow_drop_down = 2131232085;

    /**
     * @drawable/mtrl_ic_arrow_drop_up
     */
    public static final int mtrl_ic_arrow_drop_up = 2131232086;

    /**
     * @drawable/mtrl_ic_cancel
     */
    public static final int mtrl_ic_cancel = 2131232087;

    /**
     * @drawable/mtrl_ic_error
     */
    public static final int mtrl_ic_error = 2131232088;

    /**
     * @drawable/mtrl_popupmenu_background
     */
    public static final int mtrl_popupmenu_background = 2131232090;

    /**
     * @drawable/mtrl_tabs_default_indicator
     */
    public static final int mtrl_tabs_default_indicator = 2131232092;

    /**
     * @drawable/navigation_empty_icon
     */
    public static final int navigation_empty_icon = 2131232095;

    /**
     * @drawable/network_speed_eval_game
     */
    public static final int network_speed_eval_game = 2131232107;

    /**
     * @drawable/network_speed_eval_news
     */
    public static final int network_speed_eval_news = 2131232108;

    /**
     * @drawable/network_speed_eval_red_envelope
     */
    public static final int network_speed_eval_red_envelope = 2131232109;

    /**
     * @drawable/network_speed_eval_video
     */
    public static final int network_speed_eval_video = 2131232110;

    /**
     * @drawable/notification_action_background
     */
    public static final int notification_action_background = 2131232114;

    /**
     * @drawable/notification_bg
     */
    public static final int notification_bg = 2131232115;

    /**
     * @drawable/notification_bg_low
     */
    public static final int notification_bg_low = 2131232117;

    /**
     * @drawable/notification_bg_low_normal
     */
    public static final int notification_bg_low_normal = 2131232118;

    /**
     * @drawable/notification_bg_low_pressed
     */
    public static final int notification_bg_low_pressed = 2131232119;

    /**
     * @drawable/notification_bg_normal
     */
    public static final int notification_bg_normal = 2131232120;

    /**
     * @drawable/notification_bg_normal_pressed
     */
    public static final int notification_bg_normal_pressed = 2131232121;

    /**
     * @drawable/notification_icon_background
     */
    public static final int notification_icon_background = 2131232124;

    /**
     * @drawable/notification_template_icon_bg
     */
    public static final int notification_template_icon_bg = 2131232127;

    /**
     * @drawable/notification_template_icon_low_bg
     */
    public static final int notification_template_icon_low_bg = 2131232128;

    /**
     * @drawable/notification_tile_bg
     */
    public static final int notification_tile_bg = 2131232129;

    /**
     * @drawable/notify_panel_notification_icon_bg
     */
    public static final int notify_panel_notification_icon_bg = 2131232133;

    /**
     * @drawable/nox_az_toast
     */
    public static final int nox_az_toast = 2131232135;

    /**
     * @drawable/nox_dialog_bg
     */
    public static final int nox_dialog_bg = 2131232136;

    /**
     * @drawable/nox_guide_banner
     */
    public static final int nox_guide_banner = 2131232137;

    /**
     * @drawable/nox_notification_bg
     */
    public static final int nox_notification_bg = 2131232138;

    /**
     * @drawable/nox_progress_background
     */
    public static final int nox_progress_background = 2131232139;

    /**
     * @drawable/nox_progress_progress
     */
    public static final int nox_progress_progress = 2131232140;

    /**
     * @drawable/nox_progressbar_style
     */
    public static final int nox_progressbar_style = 2131232141;

    /**
     * @drawable/nox_small_icon
     */
    public static final int nox_small_icon = 2131232142;

    /**
     * @drawable/permission_close
     */
    public static final int permission_close = 2131232174;

    /**
     * @drawable/permission_close_button_bg
     */
    public static final int permission_close_button_bg = 2131232175;

    /**
     * @drawable/permission_ui_9dp_4c84ff
     */
    public static final int permission_ui_9dp_4c84ff = 2131232177;

    /**
     * @drawable/permission_ui_close
     */
    public static final int permission_ui_close = 2131232178;

    /**
     * @drawable/permission_ui_hand
     */
    public static final int permission_ui_hand = 2131232179;

    /**
     * @drawable/permission_ui_more
     */
    public static final int permission_ui_more = 2131232180;

    /**
     * @drawable/permission_ui_open_tips
     */
    public static final int permission_ui_open_tips = 2131232181;

    /**
     * @drawable/permission_ui_page_item_bg
     */
    public static final int permission_ui_page_item_bg = 2131232182;

    /**
     * @drawable/permission_ui_radius_50dp_97e6ca
     */
    public static final int permission_ui_radius_50dp_97e6ca = 2131232183;

    /**
     * @drawable/permission_ui_radius_8dp_ededef
     */
    public static final int permission_ui_radius_8dp_ededef = 2131232184;

    /**
     * @drawable/permission_ui_radius_9dp_white
     */
    public static final int permission_ui_radius_9dp_white = 2131232185;

    /**
     * @drawable/pointing_hand
     */
    public static final int pointing_hand = 2131232218;

    /**
     * @drawable/progress_bar_ct_netspeed_test_fast
     */
    public static final int progress_bar_ct_netspeed_test_fast = 2131232241;

    /**
     * @drawable/progress_bar_ct_netspeed_test_middle
     */
    public static final int progress_bar_ct_netspeed_test_middle = 2131232242;

    /**
     * @drawable/progress_bar_ct_netspeed_test_slow
     */
    public static final int progress_bar_ct_netspeed_test_slow = 2131232243;

    /**
     * @drawable/progress_bar_ct_traffic_app
     */
    public static final int progress_bar_ct_traffic_app = 2131232244;

    /**
     * @drawable/rubbish_scan_top
     */
    public static final int rubbish_scan_top = 2131232305;

    /**
     * @drawable/security_loading
     */
    public static final int security_loading = 2131232315;

    /**
     * @drawable/security_more
     */
    public static final int security_more = 2131232316;

    /**
     * @drawable/selector_ad_btn_4r
     */
    public static final int selector_ad_btn_4r = 2131232324;

    /**
     * @drawable/selector_back_bg
     */
    public static final int selector_back_bg = 2131232326;

    /**
     * @drawable/selector_background
     */
    public static final int selector_background = 2131232327;

    /**
     * @drawable/selector_blue_background
     */
    public static final int selector_blue_background = 2131232328;

    /**
     * @drawable/selector_blue_btn
     */
    public static final int selector_blue_btn = 2131232329;

    /**
     * @drawable/selector_btn_green_20dp
     */
    public static final int selector_btn_green_20dp = 2131232331;

    /**
     * @drawable/selector_concer_4_green
     */
    public static final int selector_concer_4_green = 2131232334;

    /**
     * @drawable/selector_concer_9_green
     */
    public static final int selector_concer_9_green = 2131232335;

    /**
     * @drawable/selector_ripple_bg
     */
    public static final int selector_ripple_bg = 2131232357;

    /**
     * @drawable/shape_bg_white_corner_4dp
     */
    public static final int shape_bg_white_corner_4dp = 2131232382;

    /**
     * @drawable/shape_concer_9_purple
     */
    public static final int shape_concer_9_purple = 2131232393;

    /**
     * @drawable/shape_connect_scan_result_list_bg
     */
    public static final int shape_connect_scan_result_list_bg = 2131232394;

    /**
     * @drawable/shape_e8e8e8_corner_4
     */
    public static final int shape_e8e8e8_corner_4 = 2131232399;

    /**
     * @drawable/shape_security_item_bg
     */
    public static final int shape_security_item_bg = 2131232414;

    /**
     * @drawable/shape_wifi_speed_test_btn_bg
     */
    public static final int shape_wifi_speed_test_btn_bg = 2131232418;

    /**
     * @drawable/small_trash_icon
     */
    public static final int small_trash_icon = 2131232420;

    /**
     * @drawable/something_done
     */
    public static final int something_done;

    /**
     * @drawable/something_done_result
     */
    public static final int something_done_result = 2131232423;

    /**
     * @drawable/splash_logo
     */
    public static final int splash_logo = 2131232431;

    /**
     * @drawable/stat_sys_download_anim
     */
    public static final int stat_sys_download_anim = 2131232437;

    /**
     * @drawable/stat_sys_warning
     */
    public static final int stat_sys_warning = 2131232438;

    /**
     * @drawable/system_cache_icon
     */
    public static final int system_cache_icon = 2131232446;

    /**
     * @drawable/test_custom_background
     */
    public static final int test_custom_background = 2131232447;

    /**
     * @drawable/title_back
     */
    public static final int title_back = 2131232450;

    /**
     * @drawable/tooltip_frame_dark
     */
    public static final int tooltip_frame_dark = 2131232453;

    /**
     * @drawable/tooltip_frame_light
     */
    public static final int tooltip_frame_light = 2131232454;

    /**
     * @drawable/uma_common_dialog_bg
     */
    public static final int uma_common_dialog_bg = 2131232474;

    /**
     * @drawable/uma_common_dialog_bottom_bg
     */
    public static final int uma_common_dialog_bottom_bg = 2131232475;

    /**
     * @drawable/uma_common_dialog_button_bg
     */
    public static final int uma_common_dialog_button_bg = 2131232476;

    /**
     * @drawable/uma_selector_common_dialog_item
     */
    public static final int uma_selector_common_dialog_item = 2131232477;

    /**
     * @drawable/uma_selector_common_dialog_strong_introduce_button
     */
    public static final int uma_selector_common_dialog_strong_introduce_button = 2131232478;

    /**
     * @drawable/wifi_connect_devices_btn_border
     */
    public static final int wifi_connect_devices_btn_border = 2131232574;

    /**
     * @drawable/wifi_online_devices_icon
     */
    public static final int wifi_online_devices_icon = 2131232575;

    /**
     * @drawable/wifi_security_btn_blue_border
     */
    public static final int wifi_security_btn_blue_border;

    /**
     * @drawable/wifi_security_btn_blue_solid
     */
    public static final int wifi_security_btn_blue_solid;

    /**
     * @drawable/zhizhen
     */
    public static final int zhizhen = 2131232594;

    static {
        bg_dashboard_progress = 2131230929;
        bg_dashboard_progress2 = 2131230930;
        bg_dashboard_progress3 = 2131230931;
        bg_detection_circle_net_speed_test = 2131230933;
        bg_progressbar_netspeed_test_fast = 2131230985;
        bg_progressbar_netspeed_test_middle = 2131230986;
        bg_progressbar_netspeed_test_slow = 2131230987;
        bg_total = 2131231016;
        bg_wifi_signal_dashboard = 2131231034;
        bg_wifi_signal_dashboard_pointer = 2131231035;
        bg_wifi_signal_dashboard_progress = 2131231036;
        bg_wifi_signal_dashboard_progress2 = 2131231037;
        blank = 2131231038;
        detection_circle_net_speed_test = 2131231171;
        ic_close_web = 2131231348;
        ic_risk = 2131231587;
        ic_scanning = 2131231596;
        ic_security_scan_bottom = 2131231599;
        ic_security_scan_common = 2131231600;
        ic_security_scan_error = 2131231601;
        ic_security_scan_forward = 2131231602;
        ic_security_scan_reversal = 2131231603;
        ic_wait = 2131231703;
        icon_cellular_signal_detect = 2131231734;
        icon_system_service = 2131231763;
        icon_wifi_signal_detect = 2131231774;
        something_done = 2131232422;
        wifi_security_btn_blue_border = 2131232576;
        wifi_security_btn_blue_solid = 2131232577;
    }
}
