package ralritro;

import com.miletix.guard.R;

/** String resource ids of the antivirus screens. */
public final class AntivirusStrings {
    public static final int parse_anim_param_fail = R.string.parse_anim_param_fail;
    public static final int anim_param_error = R.string.anim_param_error;
    public static final int av_ad_full_scan = R.string.av_ad_full_scan;
    public static final int av_all_issues_resolved = R.string.av_all_issues_resolved;
    public static final int av_card_title_threats_detected = R.string.av_card_title_threats_detected;
    public static final int av_dialog_malware_install_date = R.string.av_dialog_malware_install_date;
    public static final int av_dialog_malware_virus_desc = R.string.av_dialog_malware_virus_desc;
    public static final int av_dialog_malware_virus_name = R.string.av_dialog_malware_virus_name;
    public static final int av_dialog_updating_db_status = R.string.av_dialog_updating_db_status;
    public static final int av_full_file_scanned = R.string.av_full_file_scanned;
    public static final int av_full_scan = R.string.av_full_scan;
    public static final int av_group_name_malware = R.string.av_group_name_malware;
    public static final int av_group_name_privacy_protection = R.string.av_group_name_privacy_protection;
    public static final int av_header_status_in_danger = R.string.av_header_status_in_danger;
    public static final int av_item_privacy_protection_title = R.string.av_item_privacy_protection_title;
    public static final int av_malicious_behavior_ads = R.string.av_malicious_behavior_ads;
    public static final int av_malicious_behavior_bkd = R.string.av_malicious_behavior_bkd;
    public static final int av_malicious_behavior_exp = R.string.av_malicious_behavior_exp;
    public static final int av_malicious_behavior_fra = R.string.av_malicious_behavior_fra;
    public static final int av_malicious_behavior_pay = R.string.av_malicious_behavior_pay;
    public static final int av_malicious_behavior_prv = R.string.av_malicious_behavior_prv;
    public static final int av_malicious_behavior_rmt = R.string.av_malicious_behavior_rmt;
    public static final int av_malicious_behavior_rog = R.string.av_malicious_behavior_rog;
    public static final int av_malicious_behavior_rtt = R.string.av_malicious_behavior_rtt;
    public static final int av_malicious_behavior_sms = R.string.av_malicious_behavior_sms;
    public static final int av_malicious_behavior_spr = R.string.av_malicious_behavior_spr;
    public static final int av_malicious_behavior_spy = R.string.av_malicious_behavior_spy;
    public static final int av_malicious_behavior_sys = R.string.av_malicious_behavior_sys;
    public static final int av_malicious_behaviors = R.string.av_malicious_behaviors;
    public static final int av_module_name = R.string.av_module_name;
    public static final int av_rtp_safety_advice = R.string.av_rtp_safety_advice;
    public static final int av_scanning_progress = R.string.av_scanning_progress;
    public static final int av_stop_scan_alert_content = R.string.av_stop_scan_alert_content;
    public static final int av_string_av_settings_title = R.string.av_string_av_settings_title;
    public static final int av_string_delete = R.string.av_string_delete;
    public static final int av_string_path = R.string.av_string_path;
    public static final int av_string_safe = R.string.av_string_safe;
    public static final int av_string_scan_account = R.string.av_string_scan_account;
    public static final int av_string_scan_ing = R.string.av_string_scan_ing;
    public static final int av_string_scan_ld = R.string.av_string_scan_ld;
    public static final int av_string_scan_net = R.string.av_string_scan_net;
    public static final int av_string_scan_pay = R.string.av_string_scan_pay;
    public static final int av_string_scan_private = R.string.av_string_scan_private;
    public static final int av_string_scan_thread = R.string.av_string_scan_thread;
    public static final int av_string_uninstall = R.string.av_string_uninstall;
    public static final int av_type_ad = R.string.av_type_ad;
    public static final int av_type_avtest = R.string.av_type_avtest;
    public static final int av_type_g = R.string.av_type_g;
    public static final int av_type_malware = R.string.av_type_malware;
    public static final int av_type_pay = R.string.av_type_pay;
    public static final int av_type_porn = R.string.av_type_porn;
    public static final int av_type_risk_ware = R.string.av_type_risk_ware;
    public static final int av_type_tool = R.string.av_type_tool;
    public static final int av_type_trojan = R.string.av_type_trojan;
    public static final int av_type_virus = R.string.av_type_virus;
    public static final int av_type_worm = R.string.av_type_worm;
    public static final int av_uninstall_tips = R.string.av_uninstall_tips;
    public static final int av_version_code = R.string.av_version_code;
    public static final int av_virus_type_title_ad = R.string.av_virus_type_title_ad;
    public static final int av_virus_type_title_disturb = R.string.av_virus_type_title_disturb;
    public static final int av_virus_type_title_download = R.string.av_virus_type_title_download;
    public static final int av_virus_type_title_fees = R.string.av_virus_type_title_fees;
    public static final int av_virus_type_title_mail = R.string.av_virus_type_title_mail;
    public static final int av_virus_type_title_others = R.string.av_virus_type_title_others;
    public static final int av_virus_type_title_privacy = R.string.av_virus_type_title_privacy;
    public static final int av_virus_type_title_resource = R.string.av_virus_type_title_resource;
    public static final int av_virus_type_title_safety = R.string.av_virus_type_title_safety;
    public static final int av_virus_type_title_steal = R.string.av_virus_type_title_steal;
    public static final int av_virus_type_title_trick = R.string.av_virus_type_title_trick;
    public static final int av_virus_type_title_uninstall = R.string.av_virus_type_title_uninstall;
    public static final int av_x_threats_detected = R.string.av_x_threats_detected;

    private AntivirusStrings() {
    }
}
