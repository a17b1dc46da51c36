/*
 * Declares named int constants as public static final fields of one final class, with no methods
 * and no state that changes after class initialization. Most values are written at their
 * declarations and are compile-time constants, so a compiler copies them into each class that
 * reads them; four are blank finals filled in by the static initializer at the end and are read
 * from this class at run time. Going down the list, names follow alphabetical order and values
 * strictly increase, with no value repeated.
 */
package ralritro;

public final class DrawableIds2 {

    /**
     * Each integer from 2131230727 here to 2131230805 at abc_vector_test is already taken, one per
     * line across these 79 fields, so a field added inside this run can only get a fresh,
     * non-colliding value from outside that span.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * These two names sit at 2131230740 and 2131230741, one apart, although their numeric suffixes
     * differ by eleven; a value follows the field's place in the list, not any number inside its
     * name.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    /**
     * Last field of the consecutive run; the next one, as_permission_guide_dialog at 2131230850,
     * is 45 higher, so from here on the values still ascend but are not contiguous, and a field's
     * value says nothing about its neighbour's.
     */
    public static final int abc_vector_test = 2131230805;
    public static final int as_permission_guide_dialog = 2131230850;
    public static final int avd_hide_password = 2131230881;
    public static final int avd_show_password = 2131230882;
    public static final int bg_f3f8ff_corner_22 = 2131230941;
    public static final int bg_ffffff_corner_12 = 2131230968;
    public static final int bg_splash_window = 2131231005;
    /**
     * The four checkbox entries take 2131231048 to 2131231051, one apart, then the radio entries
     * start at 2131231055, a jump of four; the same ascending-with-gaps pattern holds to the end
     * of the class.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231048;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231049;
    public static final int btn_checkbox_unchecked_mtrl = 2131231050;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231051;
    public static final int btn_radio_off_mtrl = 2131231055;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231056;
    public static final int btn_radio_on_mtrl = 2131231057;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231058;
    /**
     * Like every field given its value on its own declaration, cancel (2131231081) is a constant
     * expression, so it can serve as a case label in a switch on an int, which the four statically
     * assigned fields cannot.
     */
    public static final int cancel = 2131231081;
    public static final int cb_bg_toast = 2131231082;
    public static final int comm_shape_c12_000000_a80 = 2131231141;
    /**
     * Blank here and assigned 2131231162 in the static initializer, a value that still falls
     * between comm_shape_c12_000000_a80 (2131231141) and design_fab_background (2131231163), so
     * the ascending order is kept.
     */
    public static final int default_apk_icon;
    public static final int design_fab_background = 2131231163;
    public static final int design_ic_visibility = 2131231164;
    public static final int design_ic_visibility_off = 2131231165;
    public static final int design_password_eye = 2131231166;
    public static final int design_snackbar_background = 2131231167;
    /**
     * Values step from 2131231167 at design_snackbar_background to 2131231305 here, a gap of 138.
     */
    public static final int ic_antivirus_full_scan = 2131231305;
    public static final int ic_call_page_default = 2131231336;
    public static final int ic_cleaner_title_back = 2131231338;
    public static final int ic_clock_black_24dp = 2131231344;
    public static final int ic_close = 2131231345;
    public static final int ic_elite_back = 2131231424;
    public static final int ic_item_progress_ok = 2131231456;
    public static final int ic_item_progress_scaning = 2131231457;
    public static final int ic_keyboard_black_24dp = 2131231463;
    public static final int ic_launcher = 2131231465;
    public static final int ic_mtrl_checked_circle = 2131231535;
    public static final int ic_mtrl_chip_checked_black = 2131231536;
    public static final int ic_mtrl_chip_checked_circle = 2131231537;
    public static final int ic_mtrl_chip_close_circle = 2131231538;
    public static final int ic_notification_small_icon = 2131231548;
    public static final int ic_search_black = 2131231597;
    public static final int ic_setting_new = 2131231605;
    /**
     * The three icon_checkbox fields are blank finals that the static initializer sets to
     * 2131231735, 2131231736 and 2131231737, between ic_setting_new (2131231605) and icon_x_white
     * (2131231775). As their values are not compiled into callers, a new value set in the
     * initializer reaches callers without recompiling them, unlike any other field here.
     */
    public static final int icon_checkbox_checked;
    public static final int icon_checkbox_partly_checked;
    public static final int icon_checkbox_unchecked;
    public static final int icon_x_white = 2131231775;
    public static final int junk_file_folder = 2131231804;
    /**
     * The step from junk_file_folder (2131231804) to this field (2131231989) is 185, the widest
     * between any two neighbours in the class.
     */
    public static final int lach_tav = 2131231989;
    /**
     * These ten fields, down to material_ic_menu_arrow_up_black_24dp, form a consecutive run from
     * 2131232046 to 2131232055.
     */
    public static final int material_cursor_drawable = 2131232046;
    public static final int material_ic_calendar_black_24dp = 2131232047;
    public static final int material_ic_clear_black_24dp = 2131232048;
    public static final int material_ic_edit_black_24dp = 2131232049;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232050;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232051;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232052;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232053;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232054;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232055;
    /**
     * Within the fields sharing this prefix the values can still skip: mtrl_ic_error at 2131232088
     * is followed by 2131232090 and then 2131232092.
     */
    public static final int mtrl_dialog_background = 2131232083;
    public static final int mtrl_dropdown_arrow = 2131232084;
    public static final int mtrl_ic_arrow_drop_down = 2131232085;
    public static final int mtrl_ic_arrow_drop_up = 2131232086;
    public static final int mtrl_ic_cancel = 2131232087;
    public static final int mtrl_ic_error = 2131232088;
    public static final int mtrl_popupmenu_background = 2131232090;
    public static final int mtrl_tabs_default_indicator = 2131232092;
    public static final int navigation_empty_icon = 2131232095;
    public static final int notification_action_background = 2131232114;
    public static final int notification_bg = 2131232115;
    public static final int notification_bg_low = 2131232117;
    public static final int notification_bg_low_normal = 2131232118;
    public static final int notification_bg_low_pressed = 2131232119;
    public static final int notification_bg_normal = 2131232120;
    public static final int notification_bg_normal_pressed = 2131232121;
    public static final int notification_icon_background = 2131232124;
    public static final int notification_template_icon_bg = 2131232127;
    public static final int notification_template_icon_low_bg = 2131232128;
    public static final int notification_tile_bg = 2131232129;
    public static final int notify_panel_notification_icon_bg = 2131232133;
    /**
     * These eight fields, through nox_small_icon, are consecutive, 2131232135 to 2131232142.
     */
    public static final int nox_az_toast = 2131232135;
    public static final int nox_dialog_bg = 2131232136;
    public static final int nox_guide_banner = 2131232137;
    public static final int nox_notification_bg = 2131232138;
    public static final int nox_progress_background = 2131232139;
    public static final int nox_progress_progress = 2131232140;
    public static final int nox_progressbar_style = 2131232141;
    public static final int nox_small_icon = 2131232142;
    /**
     * The two close fields take 2131232174 and 2131232175; 2131232176 is skipped, and the nine
     * permission_ui fields then run one apart from 2131232177 to 2131232185.
     */
    public static final int permission_close = 2131232174;
    public static final int permission_close_button_bg = 2131232175;
    public static final int permission_ui_9dp_4c84ff = 2131232177;
    public static final int permission_ui_close = 2131232178;
    public static final int permission_ui_hand = 2131232179;
    public static final int permission_ui_more = 2131232180;
    public static final int permission_ui_open_tips = 2131232181;
    public static final int permission_ui_page_item_bg = 2131232182;
    public static final int permission_ui_radius_50dp_97e6ca = 2131232183;
    public static final int permission_ui_radius_8dp_ededef = 2131232184;
    public static final int permission_ui_radius_9dp_white = 2131232185;
    public static final int pointing_hand = 2131232218;
    public static final int rubbish_scan_top = 2131232305;
    public static final int selector_back_bg = 2131232326;
    public static final int selector_background = 2131232327;
    public static final int selector_blue_background = 2131232328;
    public static final int selector_blue_btn = 2131232329;
    public static final int selector_btn_green_20dp = 2131232331;
    public static final int selector_ripple_bg = 2131232357;
    public static final int shape_bg_white_corner_4dp = 2131232382;
    public static final int shape_e8e8e8_corner_4 = 2131232399;
    public static final int small_trash_icon = 2131232420;
    public static final int splash_logo = 2131232431;
    public static final int stat_sys_download_anim = 2131232437;
    public static final int stat_sys_warning = 2131232438;
    public static final int system_cache_icon = 2131232446;
    public static final int test_custom_background = 2131232447;
    public static final int tooltip_frame_dark = 2131232453;
    public static final int tooltip_frame_light = 2131232454;
    public static final int uma_common_dialog_bg = 2131232474;
    public static final int uma_common_dialog_bottom_bg = 2131232475;
    public static final int uma_common_dialog_button_bg = 2131232476;
    public static final int uma_selector_common_dialog_item = 2131232477;
    /**
     * Largest value in the class; with 2131230727 as the smallest, the 198 fields lie within 1752
     * consecutive integers, so most integers in that span belong to no field here.
     */
    public static final int uma_selector_common_dialog_strong_introduce_button = 2131232478;

    static {
        // Runs once, when the class is initialized, and is the only place the four blank finals
        // get their values; Java requires each to be assigned exactly once, so deleting one of
        // these lines or adding a second assignment is a compile error.
        default_apk_icon = 2131231162;
        icon_checkbox_checked = 2131231735;
        icon_checkbox_partly_checked = 2131231736;
        icon_checkbox_unchecked = 2131231737;
    }
}
