/*
 * Declares a flat set of named int identifiers and has no behavior of its own. Most fields take a
 * literal value where they are declared. The rest are blank finals that the static block at the
 * end assigns once, when the class is first initialized. If the values from both places are merged
 * in declaration order, they rise strictly from 2131820546 to 2131822755. This holds with one
 * exception described at its field, so no two fields here share a value. The two kinds of field
 * are read the same way, but only the first kind are compile-time constants.
 */
package ralritro;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one. Callers still use only the static fields, and no instance holds any state.
 */
public final class StringResources {
    /**
     * This is the smallest value in the table. The fields from here down to the one assigned
     * 2131820572 take consecutive numbers, 27 fields for 27 values. Because each field has a
     * literal initializer, it is a compile-time constant. Javac copies its value into any caller
     * that reads it, so a caller compiled against an older value keeps that value until it is
     * recompiled.
     */
    public static final int abc_action_bar_home_description=2131820546;
    public static final int abc_action_bar_up_description=2131820547;
    public static final int abc_action_menu_overflow_description=2131820548;
    public static final int abc_action_mode_done=2131820549;
    public static final int abc_activity_chooser_view_see_all=2131820550;
    public static final int abc_activitychooserview_choose_application=2131820551;
    public static final int abc_capital_off=2131820552;
    public static final int abc_capital_on=2131820553;
    public static final int abc_menu_alt_shortcut_label=2131820554;
    public static final int abc_menu_ctrl_shortcut_label=2131820555;
    public static final int abc_menu_delete_shortcut_label=2131820556;
    public static final int abc_menu_enter_shortcut_label=2131820557;
    public static final int abc_menu_function_shortcut_label=2131820558;
    public static final int abc_menu_meta_shortcut_label=2131820559;
    public static final int abc_menu_shift_shortcut_label=2131820560;
    public static final int abc_menu_space_shortcut_label=2131820561;
    public static final int abc_menu_sym_shortcut_label=2131820562;
    public static final int abc_prepend_shortcut_label=2131820563;
    public static final int abc_search_hint=2131820564;
    public static final int abc_searchview_description_clear=2131820565;
    public static final int abc_searchview_description_query=2131820566;
    public static final int abc_searchview_description_search=2131820567;
    public static final int abc_searchview_description_submit=2131820568;
    public static final int abc_searchview_description_voice=2131820569;
    public static final int abc_shareactionprovider_share_with=2131820570;
    public static final int abc_shareactionprovider_share_with_application=2131820571;
    public static final int abc_toolbar_collapse_description=2131820572;
    /**
     * This is the first blank final: it is declared without a value, and the static block assigns
     * 2131820584 to it. It is therefore not a constant variable. It cannot be used as a switch
     * case label or an annotation element, and reading it from another class triggers class
     * initialization instead of being inlined.
     */
    public static final int active_wechat_pay_fail;
    /**
     * The value jumps from 2131820572 to 2131820583, so the numbering has gaps. No field's value
     * can be computed from its position in the list. Alphabetically "activate" sorts before
     * "active" because a < e, which is why 2131820583 comes just before the blank final above,
     * whose value is 2131820584.
     */
    public static final int activate_storage=2131820583;
    public static final int album=2131820612;
    public static final int allow_access=2131820615;
    public static final int androidx_startup=2131820621;
    public static final int anim_param_error=2131820622;
    public static final int apk_installed=2131820624;
    public static final int apk_not_installed=2131820625;
    public static final int app_clean_confirm_delete_dialog_desc=2131820628;
    public static final int app_clean_handle=2131820630;
    public static final int app_dialog_exit=2131820668;
    public static final int app_dialog_reminder_later=2131820669;
    public static final int app_update=2131820673;
    public static final int app_update_guide_switch_summary=2131820674;
    public static final int app_update_guide_switch_title=2131820675;
    public static final int app_update_manual_check_fail_toast=2131820676;
    public static final int app_update_manual_check_no_update_toast=2131820677;
    public static final int app_update_normal_install_content=2131820678;
    public static final int app_update_normal_install_title=2131820679;
    public static final int appbar_scrolling_view_behavior=2131820684;
    public static final int applock_gp_reset_dialog_ok=2131820685;
    public static final int applock_main_group_list_title_others=2131820686;
    public static final int applock_permission_guide_reminder=2131820690;
    /**
     * A large gap follows: 2131820690 on the line above, then 2131820828 here. Code that expects
     * neighbouring names to have neighbouring numbers breaks at gaps like this one.
     */
    public static final int boost_accessibility_open_guide_stadge1=2131820828;
    public static final int bottom_sheet_behavior=2131820835;
    public static final int bottomsheet_action_expand_halfway=2131820836;
    /**
     * The fifteen numbered fields from here on are blank finals. The static block gives them
     * 2131820837 through 2131820851 in string order of the names, not numeric order. brand_name_1
     * gets 837, brand_name_10 gets 838, and so on through brand_name_15 at 843. brand_name_2 gets
     * 844 and brand_name_9 gets 851. Ranging over the numbers 1..15 therefore does not walk these
     * values in numeric order.
     */
    public static final int brand_name_1;
    public static final int brand_name_10;
    public static final int brand_name_11;
    public static final int brand_name_12;
    public static final int brand_name_13;
    public static final int brand_name_14;
    public static final int brand_name_15;
    public static final int brand_name_2;
    public static final int brand_name_3;
    public static final int brand_name_4;
    public static final int brand_name_5;
    public static final int brand_name_6;
    public static final int brand_name_7;
    public static final int brand_name_8;
    public static final int brand_name_9;
    /**
     * These three literal constants pick up right after the numbered blank finals, at 2131820852,
     * 2131820853 and 2131820854. They are constants and can be inlined, while the fifteen fields
     * just above them cannot.
     */
    public static final int brand_name_honor=2131820852;
    public static final int brand_name_huawei=2131820853;
    public static final int brand_name_xiaomi=2131820854;
    /**
     * Four consecutive values, 2131820855 to 2131820858, continue the run from the three fields
     * above without a gap.
     */
    public static final int brvah_app_name=2131820855;
    public static final int brvah_load_end=2131820856;
    public static final int brvah_load_failed=2131820857;
    public static final int brvah_loading=2131820858;
    public static final int camera_image=2131820863;
    public static final int camera_video=2131820865;
    /**
     * Three blank finals sit between literal constants here. The static block gives them
     * 2131820874, 2131820875 and 2131820876, and the literal on the fourth line below takes
     * 2131820877. The merged sequence stays consecutive even though the values are written in two
     * places.
     */
    public static final int cellular_network;
    public static final int cellular_network_signal_strength;
    public static final int cellular_signal_detection_progress;
    public static final int cellular_traffic_usage_detail=2131820877;
    /**
     * The three character_counter fields hold 2131820878 to 2131820880, continuing right after
     * 2131820877 above.
     */
    public static final int character_counter_content_description=2131820878;
    public static final int character_counter_overflowed_content_description=2131820879;
    public static final int character_counter_pattern=2131820880;
    public static final int chip_text=2131820889;
    public static final int choose_pic=2131820891;
    public static final int clear_text_end_icon_content_description=2131820912;
    public static final int common_clean=2131820944;
    /**
     * The fields with this prefix take the consecutive values 2131820977 to 2131820989, thirteen
     * fields for thirteen numbers. The crash_button field after them follows at 2131820990.
     */
    public static final int cr_btn_cancel=2131820977;
    public static final int cr_btn_detail=2131820978;
    public static final int cr_btn_nostart=2131820979;
    public static final int cr_btn_start=2131820980;
    public static final int cr_btn_upload=2131820981;
    public static final int cr_btn_upload_new=2131820982;
    public static final int cr_first_content=2131820983;
    public static final int cr_first_title=2131820984;
    public static final int cr_title=2131820985;
    public static final int cr_upload_description=2131820986;
    public static final int cr_upload_error=2131820987;
    public static final int cr_upload_ok=2131820988;
    public static final int cr_upload_progress=2131820989;
    public static final int crash_button_hide=2131820990;
    /**
     * Two blank finals, assigned 2131820992 and 2131820993, come just before current_version at
     * 2131820994. Editing either half alone can break this ordering.
     */
    public static final int current_use_cellular_network;
    public static final int current_use_wifi_network;
    public static final int current_version=2131820994;
    public static final int default_abbrev=2131821023;
    public static final int delay_ms=2131821042;
    public static final int desc_net_speed_test=2131821076;
    /**
     * This field is assigned 2131821108 in the static block. That places it between 2131821076 on
     * the line above and 2131821113 on the line below.
     */
    public static final int detectioning;
    public static final int dialog_do_not_remind=2131821113;
    public static final int dialog_never_scan=2131821114;
    public static final int dialog_wifi_hotel_btn=2131821115;
    public static final int dialog_wifi_hotel_content=2131821116;
    public static final int dialog_wifi_hotel_title=2131821117;
    public static final int down_stream=2131821123;
    public static final int download_mb_s=2131821124;
    public static final int download_no_application_title=2131821125;
    public static final int download_percent=2131821126;
    public static final int download_unknown_title=2131821127;
    public static final int empty_folder=2131821143;
    public static final int error_icon_content_description=2131821146;
    public static final int expired=2131821148;
    public static final int exposed_dropdown_menu_content_description=2131821149;
    public static final int fab_transformation_scrim_behavior=2131821150;
    public static final int fab_transformation_sheet_behavior=2131821151;
    public static final int file_backup_up_upload_desc=2131821186;
    public static final int file_delete_backup=2131821190;
    public static final int file_delete_enquire=2131821191;
    public static final int file_download_backup=2131821192;
    public static final int gallery_thumbnail_advice=2131821210;
    public static final int gallery_thumbnails=2131821211;
    public static final int go_to_network=2131821218;
    public static final int grab_red_envelope=2131821222;
    public static final int guide_activity_usage_stats_page_text2=2131821223;
    /**
     * This field is assigned 2131821233, which falls between 2131821223 and 2131821235 on the
     * lines around it.
     */
    public static final int has_saved_to;
    public static final int hide_bottom_view_on_scroll_behavior=2131821235;
    public static final int how_to_do_when_hacked=2131821259;
    public static final int icon_content_description=2131821261;
    public static final int image_clean=2131821262;
    public static final int item_view_role_description=2131821292;
    public static final int junk_ad=2131821299;
    public static final int junk_apk=2131821300;
    public static final int junk_bigfile=2131821301;
    public static final int junk_cache=2131821302;
    public static final int junk_files=2131821305;
    public static final int junk_more=2131821307;
    public static final int junk_residual=2131821308;
    public static final int lock_tip=2131821352;
    /**
     * The material_ fields from here hold 2131821423 to 2131821428, skip to 2131821434, and then
     * run to 2131821442 without another gap.
     */
    public static final int material_clock_display_divider=2131821423;
    public static final int material_clock_toggle_content_description=2131821424;
    public static final int material_hour_selection=2131821425;
    public static final int material_hour_suffix=2131821426;
    public static final int material_minute_selection=2131821427;
    public static final int material_minute_suffix=2131821428;
    public static final int material_slider_range_end=2131821434;
    public static final int material_slider_range_start=2131821435;
    public static final int material_timepicker_am=2131821436;
    public static final int material_timepicker_clock_mode_description=2131821437;
    public static final int material_timepicker_hour=2131821438;
    public static final int material_timepicker_minute=2131821439;
    public static final int material_timepicker_pm=2131821440;
    public static final int material_timepicker_select_time=2131821441;
    public static final int material_timepicker_text_input_mode_description=2131821442;
    /**
     * This blank final gets 2131821443, one past the last material_timepicker value. memory_junk
     * follows at 2131821447.
     */
    public static final int max_net_speed;
    public static final int memory_junk=2131821447;
    /**
     * This field is assigned 2131821458, just below the mtrl_ run that begins on the next line.
     */
    public static final int mobile_traffic_usage_ranking;
    /**
     * The 35 mtrl_ fields from here down to mtrl_picker_toggle_to_year_selection hold exactly
     * 2131821461 through 2131821495 (1495 - 1461 + 1 = 35). There is no gap anywhere in the run.
     */
    public static final int mtrl_badge_numberless_content_description=2131821461;
    public static final int mtrl_chip_close_icon_content_description=2131821462;
    public static final int mtrl_exceed_max_badge_number_content_description=2131821463;
    public static final int mtrl_exceed_max_badge_number_suffix=2131821464;
    public static final int mtrl_picker_a11y_next_month=2131821465;
    public static final int mtrl_picker_a11y_prev_month=2131821466;
    public static final int mtrl_picker_announce_current_selection=2131821467;
    public static final int mtrl_picker_cancel=2131821468;
    public static final int mtrl_picker_confirm=2131821469;
    public static final int mtrl_picker_date_header_selected=2131821470;
    public static final int mtrl_picker_date_header_title=2131821471;
    public static final int mtrl_picker_date_header_unselected=2131821472;
    public static final int mtrl_picker_day_of_week_column_header=2131821473;
    public static final int mtrl_picker_invalid_format=2131821474;
    public static final int mtrl_picker_invalid_format_example=2131821475;
    public static final int mtrl_picker_invalid_format_use=2131821476;
    public static final int mtrl_picker_invalid_range=2131821477;
    public static final int mtrl_picker_navigate_to_year_description=2131821478;
    public static final int mtrl_picker_out_of_range=2131821479;
    public static final int mtrl_picker_range_header_only_end_selected=2131821480;
    public static final int mtrl_picker_range_header_only_start_selected=2131821481;
    public static final int mtrl_picker_range_header_selected=2131821482;
    public static final int mtrl_picker_range_header_title=2131821483;
    public static final int mtrl_picker_range_header_unselected=2131821484;
    public static final int mtrl_picker_save=2131821485;
    public static final int mtrl_picker_text_input_date_hint=2131821486;
    public static final int mtrl_picker_text_input_date_range_end_hint=2131821487;
    public static final int mtrl_picker_text_input_date_range_start_hint=2131821488;
    public static final int mtrl_picker_text_input_day_abbr=2131821489;
    public static final int mtrl_picker_text_input_month_abbr=2131821490;
    public static final int mtrl_picker_text_input_year_abbr=2131821491;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=2131821492;
    public static final int mtrl_picker_toggle_to_day_selection=2131821493;
    public static final int mtrl_picker_toggle_to_text_input_mode=2131821494;
    public static final int mtrl_picker_toggle_to_year_selection=2131821495;
    /**
     * Six blank finals are assigned 2131821506 through 2131821511 in the static block. The literal
     * new_version that follows continues at 2131821512, so here too the sequence runs across both
     * kinds of field.
     */
    public static final int network_band_width_desc;
    public static final int network_beyond_users;
    public static final int network_exception;
    public static final int network_speed_lvl_fast;
    public static final int network_speed_lvl_middle;
    public static final int network_speed_lvl_slow;
    public static final int new_version=2131821512;
    /**
     * This field and the other blank finals up to not_connected_any_network alternate with literal
     * constants. The merged values read 1519, 1521, 1523, 1528, 1533, 1534 and 1536, which is
     * ascending but not consecutive.
     */
    public static final int no_encrypt;
    public static final int no_mobile_traffic_data;
    public static final int no_permissions_allowed=2131821523;
    public static final int no_suitable_app_found=2131821528;
    public static final int no_wifi_traffic_data;
    public static final int no_write_external_storage_permission=2131821534;
    public static final int not_connected_any_network;
    public static final int notification_channel_des=2131821548;
    public static final int notification_channel_name=2131821549;
    public static final int notification_clean_channel_desc=2131821551;
    public static final int notification_clean_channel_name=2131821552;
    public static final int notification_download_complete=2131821557;
    public static final int notification_download_failed=2131821558;
    public static final int notification_need_wifi_for_size=2131821559;
    /**
     * The three numbered fields hold 2131821561 to 2131821563, and notify_common_title follows at
     * 2131821564. Here the number suffix and the value order agree because the suffixes are single
     * digits.
     */
    public static final int notify_common_chanel_type1=2131821561;
    public static final int notify_common_chanel_type2=2131821562;
    public static final int notify_common_chanel_type3=2131821563;
    public static final int notify_common_title=2131821564;
    public static final int nox_download_failed_toast=2131821569;
    public static final int nox_guide_ok=2131821570;
    public static final int nox_guide_text_content=2131821571;
    public static final int nox_manual_check_sj_toast=2131821572;
    public static final int nox_silent_az_toast=2131821573;
    public static final int nox_start_download_toast=2131821574;
    /**
     * The value 2131821575 ends the consecutive run of the six fields above it, which starts at
     * 2131821569.
     */
    public static final int num_unit_1=2131821575;
    public static final int online_devices_num=2131821579;
    /**
     * This field is assigned 2131821588, which falls between 2131821579 and 2131821592 on the
     * lines around it.
     */
    public static final int other_app;
    public static final int packet_loss_rate=2131821592;
    public static final int param_error_2=2131821595;
    public static final int param_error_3=2131821596;
    public static final int parse_anim_param_fail=2131821597;
    public static final int password_toggle_content_description=2131821598;
    public static final int path_password_eye=2131821599;
    public static final int path_password_eye_mask_strike_through=2131821600;
    public static final int path_password_eye_mask_visible=2131821601;
    public static final int path_password_strike_through=2131821602;
    public static final int permission_acc_tips=2131821603;
    public static final int permission_fail=2131821609;
    public static final int permission_guide_desc_acc=2131821610;
    /**
     * The suffixes _1, _2 and _3 hold 2131821611 to 2131821613, one above the unsuffixed field's
     * 2131821610. Names that differ only by a suffix sort after the bare name.
     */
    public static final int permission_guide_desc_acc_1=2131821611;
    public static final int permission_guide_desc_acc_2=2131821612;
    public static final int permission_guide_desc_acc_3=2131821613;
    public static final int permission_guide_title_default=2131821614;
    /**
     * The 28 permission_ui_ fields hold 2131821618 to 2131821645 with no gap. Their order follows
     * the names, so permission_ui_storage_allow at 1642 comes before permission_ui_system_manager
     * at 1643.
     */
    public static final int permission_ui_accessibility=2131821618;
    public static final int permission_ui_allow=2131821619;
    public static final int permission_ui_background_tips=2131821620;
    public static final int permission_ui_calender=2131821621;
    public static final int permission_ui_call_log=2131821622;
    public static final int permission_ui_call_phone=2131821623;
    public static final int permission_ui_camera=2131821624;
    public static final int permission_ui_click_button_open=2131821625;
    public static final int permission_ui_click_open_permission=2131821626;
    public static final int permission_ui_contacts=2131821627;
    public static final int permission_ui_external_storage=2131821628;
    public static final int permission_ui_guide_float=2131821629;
    public static final int permission_ui_location=2131821630;
    public static final int permission_ui_notification=2131821631;
    public static final int permission_ui_notification_listen=2131821632;
    public static final int permission_ui_open_permission=2131821633;
    public static final int permission_ui_power_manager=2131821634;
    public static final int permission_ui_private_file=2131821635;
    public static final int permission_ui_private_file_tips=2131821636;
    public static final int permission_ui_read_phone=2131821637;
    public static final int permission_ui_record_audio=2131821638;
    public static final int permission_ui_reset_guide_title=2131821639;
    public static final int permission_ui_slide_open_permission=2131821640;
    public static final int permission_ui_sms=2131821641;
    public static final int permission_ui_storage_allow=2131821642;
    public static final int permission_ui_system_manager=2131821643;
    public static final int permission_ui_usage=2131821644;
    public static final int permission_ui_write_settings=2131821645;
    public static final int play_game=2131821656;
    public static final int play_live_video=2131821657;
    /**
     * This field is assigned 2131821660, between 2131821657 and 2131821708. The gap of 48 after it
     * is the widest in this part of the table.
     */
    public static final int please_insert_sim_card;
    public static final int read_news=2131821708;
    public static final int recycle_bin_advice=2131821711;
    public static final int recycler_bin=2131821712;
    public static final int result_boostmemory_high_card=2131821730;
    public static final int retain_have_n_threat=2131821736;
    public static final int retain_have_threat=2131821737;
    /**
     * Six rubbish_clean_advice_no_ fields take 2131821752 to 2131821757, and
     * rubbish_clean_download follows at 1758. The next value then jumps to 1761.
     */
    public static final int rubbish_clean_advice_no_audio=2131821752;
    public static final int rubbish_clean_advice_no_book=2131821753;
    public static final int rubbish_clean_advice_no_chatlog=2131821754;
    public static final int rubbish_clean_advice_no_document=2131821755;
    public static final int rubbish_clean_advice_no_picture=2131821756;
    public static final int rubbish_clean_advice_no_video=2131821757;
    public static final int rubbish_clean_download=2131821758;
    public static final int rubbish_clean_photo=2131821761;
    public static final int rubbish_clean_qq_music=2131821762;
    public static final int rubbish_clean_screenrecord=2131821763;
    public static final int rubbish_clean_screenshot=2131821764;
    public static final int rubbish_clean_uc=2131821765;
    public static final int rubbish_clean_youku_video=2131821766;
    /**
     * The two blank finals here are assigned 2131821773 and 2131821774. scanning_progress follows
     * at 2131821777.
     */
    public static final int save_fail;
    public static final int save_picture_to_local;
    public static final int scanning_progress=2131821777;
    public static final int screenshots=2131821781;
    public static final int search_menu_title=2131821783;
    public static final int selected=2131821792;
    public static final int setting_now=2131821795;
    public static final int status_bar_notification_info_overflow=2131821836;
    public static final int string_app_clean_btn_clean=2131821894;
    public static final int string_app_clean_title_video=2131821900;
    public static final int string_app_name=2131821904;
    public static final int string_boost_main_add_white_list=2131821935;
    /**
     * The string_camera_ fields from here hold 2131821937 to 2131821970, 34 fields for 34 numbers.
     * string_cancel takes the next value, 2131821971.
     */
    public static final int string_camera_dialog_btn=2131821937;
    public static final int string_camera_dialog_cb=2131821938;
    public static final int string_camera_dialog_content=2131821939;
    public static final int string_camera_dialog_error=2131821940;
    public static final int string_camera_dialog_title=2131821941;
    public static final int string_camera_info_dialog_btn=2131821942;
    public static final int string_camera_info_dialog_title=2131821943;
    public static final int string_camera_mental_entrance=2131821944;
    public static final int string_camera_mental_result_ok=2131821945;
    public static final int string_camera_mental_result_warn=2131821946;
    public static final int string_camera_mental_tips=2131821947;
    public static final int string_camera_mental_title=2131821948;
    public static final int string_camera_no_wifi=2131821949;
    public static final int string_camera_scan_before_title=2131821950;
    public static final int string_camera_scan_entrance=2131821951;
    public static final int string_camera_scan_in_title=2131821952;
    public static final int string_camera_scan_mental=2131821953;
    public static final int string_camera_scan_no_wifi=2131821954;
    public static final int string_camera_scan_now=2131821955;
    public static final int string_camera_scan_wifi=2131821956;
    public static final int string_camera_tips_child_on=2131821957;
    public static final int string_camera_tips_child_th=2131821958;
    public static final int string_camera_tips_child_tw=2131821959;
    public static final int string_camera_tips_header_on=2131821960;
    public static final int string_camera_tips_header_th=2131821961;
    public static final int string_camera_tips_header_tw=2131821962;
    public static final int string_camera_tips_title=2131821963;
    public static final int string_camera_warn_size=2131821964;
    public static final int string_camera_wifi_connect=2131821965;
    public static final int string_camera_wifi_scan_end_tips=2131821966;
    public static final int string_camera_wifi_scan_lead=2131821967;
    public static final int string_camera_wifi_scan_result_no=2131821968;
    public static final int string_camera_wifi_scan_result_warn=2131821969;
    public static final int string_camera_wifi_scan_tips=2131821970;
    public static final int string_cancel=2131821971;
    /**
     * This blank final is assigned 2131821974. The literal on the next line continues at
     * 2131821975.
     */
    public static final int string_cellular_signal_detect;
    public static final int string_center_card_camera=2131821975;
    public static final int string_checking_net_safe=2131821980;
    public static final int string_con_wifi_please=2131822002;
    /**
     * This field gets 2131822010 from the static block, and string_delete on the next line holds
     * 2131822016.
     */
    public static final int string_danger;
    public static final int string_delete=2131822016;
    public static final int string_enable_now=2131822030;
    public static final int string_encrypt_mode=2131822031;
    public static final int string_find_camera=2131822040;
    public static final int string_hidden_camera=2131822049;
    public static final int string_ignore=2131822057;
    public static final int string_immediately_clean_up=2131822076;
    public static final int string_ip_address=2131822085;
    public static final int string_large_connect_speed=2131822091;
    public static final int string_loading=2131822097;
    public static final int string_location_right=2131822098;
    public static final int string_more_notification_disturb=2131822119;
    public static final int string_net_detail=2131822122;
    public static final int string_net_safe=2131822123;
    public static final int string_no_captive_portal=2131822127;
    /**
     * This field is assigned 2131822135, which falls between 2131822127 and 2131822140 on the
     * lines around it.
     */
    public static final int string_not_found_wifi_risk;
    public static final int string_notification_clean_intro=2131822140;
    public static final int string_off=2131822143;
    public static final int string_ok=2131822144;
    public static final int string_online_devices=2131822150;
    public static final int string_online_devices_scaning=2131822151;
    public static final int string_open=2131822153;
    public static final int string_path=2131822170;
    public static final int string_permissions=2131822191;
    public static final int string_please_wait=2131822196;
    public static final int string_remove=2131822222;
    /**
     * The two blank finals here are assigned 2131822263 and 2131822264. The literal
     * string_scan_now then resumes at 2131822266.
     */
    public static final int string_safe;
    public static final int string_safe_check;
    public static final int string_scan_now=2131822266;
    /**
     * This field and the six string_security_scan_type_ fields after it are all blank finals. They
     * get the consecutive values 2131822277 to 2131822283, and string_sign_strength follows at
     * 2131822301.
     */
    public static final int string_security_scan_desc;
    public static final int string_security_scan_type_arp;
    public static final int string_security_scan_type_dns;
    public static final int string_security_scan_type_encryption;
    public static final int string_security_scan_type_monitor;
    public static final int string_security_scan_type_phishing;
    public static final int string_security_scan_type_ssl;
    public static final int string_sign_strength=2131822301;
    public static final int string_stop=2131822323;
    public static final int string_storage=2131822324;
    /**
     * This field is assigned 2131822326, just after string_storage at 2131822324.
     */
    public static final int string_suggest_switch_wifi;
    public static final int string_today=2131822357;
    /**
     * The two blank finals here are assigned 2131822358 and 2131822359. They fit between
     * string_today at 2131822357 and string_try_again at 2131822360, so those four names hold four
     * consecutive values.
     */
    public static final int string_traffic_detail_permission_phone;
    public static final int string_traffic_detail_permission_useage;
    public static final int string_try_again=2131822360;
    public static final int string_uninstall=2131822361;
    public static final int string_unknown=2131822365;
    public static final int string_update=2131822369;
    public static final int string_update_now=2131822370;
    /**
     * The two blank finals here are assigned 2131822480 and 2131822481. string_wifi_name_txt
     * follows at 2131822483.
     */
    public static final int string_wifi_count;
    public static final int string_wifi_go_network;
    public static final int string_wifi_name_txt=2131822483;
    public static final int string_wifi_online_devices=2131822484;
    public static final int string_wifi_online_devices_title=2131822485;
    /**
     * This blank final is assigned 2131822486, one below the string_wifi_scan_type_arp literal on
     * the next line.
     */
    public static final int string_wifi_risk;
    /**
     * Five scan_type fields hold 487, 488, 489, 490 and 491 (prefix 21318224 omitted). Only the
     * encrypted one is a blank final set in the static block. A switch over these five values can
     * name arp, dns, locked and ssl in case labels but not the encrypted one.
     */
    public static final int string_wifi_scan_type_arp=2131822487;
    public static final int string_wifi_scan_type_dns=2131822488;
    public static final int string_wifi_scan_type_encrypted;
    public static final int string_wifi_scan_type_locked=2131822490;
    public static final int string_wifi_scan_type_ssl=2131822491;
    /**
     * The two blank finals here are assigned 2131822492 and 2131822493. They come just below the
     * numbered string_wifi_signal_enhance_ run that starts at 2131822494.
     */
    public static final int string_wifi_scaning_fail;
    public static final int string_wifi_signal_detect;
    /**
     * The six numbered fields hold 2131822494 to 2131822499, so suffix n maps to 2131822493 + n.
     * The blank final string_wifi_switch_network takes 2131822500.
     */
    public static final int string_wifi_signal_enhance_1=2131822494;
    public static final int string_wifi_signal_enhance_2=2131822495;
    public static final int string_wifi_signal_enhance_3=2131822496;
    public static final int string_wifi_signal_enhance_4=2131822497;
    public static final int string_wifi_signal_enhance_5=2131822498;
    public static final int string_wifi_signal_enhance_6=2131822499;
    public static final int string_wifi_switch_network;
    public static final int string_yesterday=2131822505;
    public static final int strong_acc_guide=2131822508;
    public static final int system_app=2131822512;
    public static final int system_cache=2131822513;
    /**
     * This field is assigned 2131822519, which falls between 2131822513 and 2131822524 on the
     * lines around it.
     */
    public static final int system_service;
    public static final int temp_files=2131822524;
    /**
     * This blank final gets 2131822527. The next literal, today_traffic, jumps to 2131822562.
     */
    public static final int this_machine;
    public static final int today_traffic=2131822562;
    public static final int total_this_month=2131822566;
    public static final int traffic_detail=2131822567;
    public static final int traffic_usage_ranking=2131822568;
    public static final int up_stream=2131822648;
    public static final int upload_mb_s=2131822650;
    public static final int user_agreement_permission_location_desc=2131822654;
    public static final int user_agreement_permission_phone_desc=2131822655;
    public static final int user_agreement_permission_storage_desc=2131822656;
    public static final int using_cellular_network=2131822658;
    /**
     * The wa_clean_dialog_ fields hold 2131822675, 676, 677 and 679. The value 678 is skipped even
     * though the names appear consecutive.
     */
    public static final int wa_clean_dialog_cancel_text=2131822675;
    public static final int wa_clean_dialog_delete_text=2131822676;
    public static final int wa_clean_dialog_download_text=2131822677;
    public static final int wa_clean_dialog_upload_text=2131822679;
    public static final int walk_around_form_better_signal=2131822683;
    /**
     * The wifi_ fields from here hold 2131822708 up to 2131822719 at wifi_connect_warning.
     * wifi_device_unknown takes 2131822720 through the static block.
     */
    public static final int wifi_action_cancel_share=2131822708;
    public static final int wifi_action_connect=2131822709;
    public static final int wifi_action_connect_local=2131822710;
    public static final int wifi_action_connect_shared=2131822711;
    public static final int wifi_action_report_fishing_wifi=2131822712;
    public static final int wifi_action_share_wifi=2131822713;
    public static final int wifi_action_signal_check=2131822714;
    public static final int wifi_action_speed_test=2131822715;
    public static final int wifi_action_speed_test_ing=2131822716;
    public static final int wifi_connect_devices=2131822717;
    public static final int wifi_connect_speed=2131822718;
    public static final int wifi_connect_warning=2131822719;
    public static final int wifi_device_unknown;
    public static final int wifi_scan_title=2131822721;
    /**
     * The capital S in this name sorts before the lowercase d of wifi_signal_detection_progress,
     * because 'S' is 83 and 'd' is 100. The field therefore holds 2131822722, between 2131822721
     * and 2131822723.
     */
    public static final int wifi_signal_Strengthening=2131822722;
    /**
     * Only in this stretch from wifi_signal_detection_progress down does declaration order break.
     * Sorted by name, wifi_signal_enhance_desc (2131822725) and wifi_signal_enhance_result
     * (2131822726) would come before the literal wifi_signal_enhance on the next line
     * (2131822724). Declared as they are, 2131822724 comes before them, so the values still rise
     * down the page.
     */
    public static final int wifi_signal_detection_progress;
    public static final int wifi_signal_enhance=2131822724;
    public static final int wifi_signal_enhance_desc;
    public static final int wifi_signal_enhance_result;
    public static final int wifi_signal_enhanced=2131822727;
    /**
     * The five level fields are blank finals set to 2131822728 through 2131822732, so level n maps
     * to 2131822728 + n for n from 0 to 4. Any caller that indexes by level must keep n in that
     * range.
     */
    public static final int wifi_signal_level_text_0;
    public static final int wifi_signal_level_text_1;
    public static final int wifi_signal_level_text_2;
    public static final int wifi_signal_level_text_3;
    public static final int wifi_signal_level_text_4;
    public static final int wifi_traffic_usage_detail=2131822733;
    /**
     * This blank final gets 2131822734, one past wifi_traffic_usage_detail at 2131822733.
     */
    public static final int wifi_traffic_usage_ranking;
    /**
     * This is the largest value in the table. The full span is 2131822755 - 2131820546 = 2209, far
     * fewer distinct values than the span allows. Every value is positive and below
     * Integer.MAX_VALUE (2147483647), so each one fits in an int.
     */
    public static final int zip_page_title=2131822755;

    static {
        // The static block runs once, when the class is initialized, and assigns the blank finals
        // in textual order. Every field declared without a value must be assigned here exactly
        // once, or compilation fails. Adding or removing such a field therefore means editing both
        // the declaration and this block.
        active_wechat_pay_fail = 2131820584;
        brand_name_1 = 2131820837;
        brand_name_10 = 2131820838;
        brand_name_11 = 2131820839;
        brand_name_12 = 2131820840;
        brand_name_13 = 2131820841;
        brand_name_14 = 2131820842;
        brand_name_15 = 2131820843;
        brand_name_2 = 2131820844;
        brand_name_3 = 2131820845;
        brand_name_4 = 2131820846;
        brand_name_5 = 2131820847;
        brand_name_6 = 2131820848;
        brand_name_7 = 2131820849;
        brand_name_8 = 2131820850;
        brand_name_9 = 2131820851;
        // These three assignments fill the cellular gap between 2131820873 and 2131820877 in the
        // declared constants. A wrong number here would break the ascending order of the whole
        // table.
        cellular_network = 2131820874;
        cellular_network_signal_strength = 2131820875;
        cellular_signal_detection_progress = 2131820876;
        current_use_cellular_network = 2131820992;
        current_use_wifi_network = 2131820993;
        detectioning = 2131821108;
        has_saved_to = 2131821233;
        max_net_speed = 2131821443;
        mobile_traffic_usage_ranking = 2131821458;
        network_band_width_desc = 2131821506;
        network_beyond_users = 2131821507;
        network_exception = 2131821508;
        network_speed_lvl_fast = 2131821509;
        network_speed_lvl_middle = 2131821510;
        network_speed_lvl_slow = 2131821511;
        no_encrypt = 2131821519;
        no_mobile_traffic_data = 2131821521;
        no_wifi_traffic_data = 2131821533;
        not_connected_any_network = 2131821536;
        other_app = 2131821588;
        please_insert_sim_card = 2131821660;
        save_fail = 2131821773;
        save_picture_to_local = 2131821774;
        // This value, 2131821974, sits right before string_center_card_camera's 2131821975.
        string_cellular_signal_detect = 2131821974;
        string_danger = 2131822010;
        string_not_found_wifi_risk = 2131822135;
        string_safe = 2131822263;
        string_safe_check = 2131822264;
        // These seven assignments are consecutive, 2131822277 to 2131822283, in the same order as
        // the field declarations.
        string_security_scan_desc = 2131822277;
        string_security_scan_type_arp = 2131822278;
        string_security_scan_type_dns = 2131822279;
        string_security_scan_type_encryption = 2131822280;
        string_security_scan_type_monitor = 2131822281;
        string_security_scan_type_phishing = 2131822282;
        string_security_scan_type_ssl = 2131822283;
        string_suggest_switch_wifi = 2131822326;
        string_traffic_detail_permission_phone = 2131822358;
        string_traffic_detail_permission_useage = 2131822359;
        // These values, 2131822480 to 2131822500, interleave with the string_wifi_ literals
        // declared above. They are the gaps that the literals left open.
        string_wifi_count = 2131822480;
        string_wifi_go_network = 2131822481;
        string_wifi_risk = 2131822486;
        string_wifi_scan_type_encrypted = 2131822489;
        string_wifi_scaning_fail = 2131822492;
        string_wifi_signal_detect = 2131822493;
        string_wifi_switch_network = 2131822500;
        system_service = 2131822519;
        this_machine = 2131822527;
        wifi_device_unknown = 2131822720;
        wifi_signal_detection_progress = 2131822723;
        wifi_signal_enhance_desc = 2131822725;
        wifi_signal_enhance_result = 2131822726;
        // Level 0 maps to 2131822728 and level 4 to 2131822732. The five assignments keep the
        // suffix and the value offset equal.
        wifi_signal_level_text_0 = 2131822728;
        wifi_signal_level_text_1 = 2131822729;
        wifi_signal_level_text_2 = 2131822730;
        wifi_signal_level_text_3 = 2131822731;
        wifi_signal_level_text_4 = 2131822732;
        // This is the last assignment. After it runs, every blank final holds its value, and
        // readers from other classes see only these values, never the default 0.
        wifi_traffic_usage_ranking = 2131822734;
    }
}
