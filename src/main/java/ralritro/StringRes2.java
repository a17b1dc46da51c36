package ralritro;

import com.miletix.guard.R;

/** String ids of the account screens. */
public final class StringRes2 {
    public static final int account_bind_error = R.string.account_bind_error;
    public static final int account_unbind_error = R.string.account_unbind_error;
    public static final int bind = R.string.bind;
    public static final int bind_not_set = R.string.bind_not_set;
    public static final int common_exceed_error = R.string.common_exceed_error;
    public static final int common_network_error = R.string.common_network_error;
    public static final int common_success = R.string.common_success;
    public static final int common_unknown_error = R.string.common_unknown_error;
    public static final int default_address = R.string.default_address;
    public static final int default_exit = R.string.default_exit;
    public static final int default_id = R.string.default_id;
    public static final int default_occupation = R.string.default_occupation;
    public static final int default_sure = R.string.default_sure;
    public static final int default_what_s_up = R.string.default_what_s_up;
    public static final int edit_name = R.string.edit_name;
    public static final int error_authorization = R.string.error_authorization;
    public static final int exit_login = R.string.exit_login;
    public static final int facebook = R.string.facebook;
    public static final int gender_female = R.string.gender_female;
    public static final int gender_male = R.string.gender_male;
    public static final int gender_secrecy = R.string.gender_secrecy;
    public static final int google = R.string.google;
    public static final int image_format_not_support = R.string.image_format_not_support;
    public static final int login_by_email = R.string.login_by_email;
    public static final int login_code_illegal = R.string.login_code_illegal;
    public static final int login_code_is_null = R.string.login_code_is_null;
    public static final int login_e_p_is_incorrect = R.string.login_e_p_is_incorrect;
    public static final int login_e_p_is_null = R.string.login_e_p_is_null;
    public static final int login_email_illegal = R.string.login_email_illegal;
    public static final int login_logging_in = R.string.login_logging_in;
    public static final int login_network_failed = R.string.login_network_failed;
    public static final int login_password_illegal = R.string.login_password_illegal;
    public static final int login_phone_code = R.string.login_phone_code;
    public static final int login_sending_email = R.string.login_sending_email;
    public static final int login_verifying_code = R.string.login_verifying_code;
    public static final int login_with_email_already = R.string.login_with_email_already;
    public static final int login_with_email_check_tips = R.string.login_with_email_check_tips;
    public static final int notice_unbind = R.string.notice_unbind;
    public static final int profile_top_tip = R.string.profile_top_tip;
    public static final int save = R.string.save;
    public static final int sign = R.string.sign;
    public static final int sign_up_with_email = R.string.sign_up_with_email;
    public static final int unbind = R.string.unbind;

    private StringRes2() {
    }
}
