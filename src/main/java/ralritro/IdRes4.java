package ralritro;

import com.miletix.guard.R;

/** View ids of the antivirus layouts. */
public final class IdRes4 {
    public static final int anti_header_title = R.id.anti_header_title;
    public static final int av_card_group_name = R.id.av_card_group_name;
    public static final int av_card_header_desc = R.id.av_card_header_desc;
    public static final int av_card_header_result = R.id.av_card_header_result;
    public static final int av_card_header_safe = R.id.av_card_header_safe;
    public static final int av_ful_scan_bar_view = R.id.av_ful_scan_bar_view;
    public static final int av_ful_scan_file_nums = R.id.av_ful_scan_file_nums;
    public static final int av_ful_scan_path = R.id.av_ful_scan_path;
    public static final int av_ful_scan_progress = R.id.av_ful_scan_progress;
    public static final int av_ful_scan_text = R.id.av_ful_scan_text;
    public static final int av_ful_scan_text_layout = R.id.av_ful_scan_text_layout;
    public static final int av_ful_scan_up_layout = R.id.av_ful_scan_up_layout;
    public static final int av_full_scan_parent = R.id.av_full_scan_parent;
    public static final int av_result_bottom_btn = R.id.av_result_bottom_btn;
    public static final int av_result_header_full_scan_bg_view = R.id.av_result_header_full_scan_bg_view;
    public static final int av_result_parent = R.id.av_result_parent;
    public static final int av_result_recycler_view = R.id.av_result_recycler_view;
    public static final int av_settings_check_db_update_layout = R.id.av_settings_check_db_update_layout;
    public static final int av_settings_real_time_layout = R.id.av_settings_real_time_layout;
    public static final int av_settings_real_time_switch = R.id.av_settings_real_time_switch;
    public static final int btn_clean_now = R.id.btn_clean_now;
    public static final int cv_anim_scan_view = R.id.cv_anim_scan_view;
    public static final int dialog_av_card_malware_app_name = R.id.dialog_av_card_malware_app_name;
    public static final int dialog_av_card_malware_change_arrow = R.id.dialog_av_card_malware_change_arrow;
    public static final int dialog_av_card_malware_title = R.id.dialog_av_card_malware_title;
    public static final int dialog_av_result_content_layout = R.id.dialog_av_result_content_layout;
    public static final int dialog_av_result_desc = R.id.dialog_av_result_desc;
    public static final int dialog_av_result_malware_img = R.id.dialog_av_result_malware_img;
    public static final int dialog_av_result_malware_layout = R.id.dialog_av_result_malware_layout;
    public static final int dialog_av_result_malware_parent = R.id.dialog_av_result_malware_parent;
    public static final int dialog_av_result_recycler_view = R.id.dialog_av_result_recycler_view;
    public static final int dialog_av_result_uninstall = R.id.dialog_av_result_uninstall;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_ful_scan_cancel = R.id.iv_ful_scan_cancel;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_scan1 = R.id.iv_scan1;
    public static final int iv_scan2 = R.id.iv_scan2;
    public static final int iv_scan3 = R.id.iv_scan3;
    public static final int iv_scan4 = R.id.iv_scan4;
    public static final int iv_setting = R.id.iv_setting;
    public static final int iv_state = R.id.iv_state;
    public static final int layout_av_scan_progress = R.id.layout_av_scan_progress;
    public static final int layout_root = R.id.layout_root;
    public static final int ll_content = R.id.ll_content;
    public static final int pop_result_ignore_layout = R.id.pop_result_ignore_layout;
    public static final int pop_result_ignore_parent = R.id.pop_result_ignore_parent;
    public static final int pop_result_ignore_text = R.id.pop_result_ignore_text;
    public static final int rv_progress = R.id.rv_progress;
    public static final int sp_line = R.id.sp_line;
    public static final int title_layout = R.id.title_layout;
    public static final int tv_av_item_privacy_tiltle = R.id.tv_av_item_privacy_tiltle;
    public static final int tv_path = R.id.tv_path;
    public static final int tv_scan_desc = R.id.tv_scan_desc;
    public static final int tv_title = R.id.tv_title;
    public static final int update_dialog_desc_first = R.id.update_dialog_desc_first;
    public static final int update_dialog_desc_second = R.id.update_dialog_desc_second;
    public static final int update_dialog_left_btn = R.id.update_dialog_left_btn;
    public static final int update_dialog_right_btn = R.id.update_dialog_right_btn;
    public static final int update_dialog_title = R.id.update_dialog_title;
    public static final int update_progress_dialog_btn = R.id.update_progress_dialog_btn;
    public static final int update_progress_dialog_progress_bar = R.id.update_progress_dialog_progress_bar;
    public static final int update_progress_dialog_status = R.id.update_progress_dialog_status;
    public static final int update_progress_dialog_title = R.id.update_progress_dialog_title;

    private IdRes4() {
    }
}
