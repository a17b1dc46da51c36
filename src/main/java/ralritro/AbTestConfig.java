package ralritro;

import android.content.Context;

/**
 * The A/B test values of the VIP purchase page, as the remote config stores them; the page's
 * default variant where none was given: variant "1", 12 dp summary text, WeChat and the agreement
 * shown, agreement not checked.
 */
public final class AbTestConfig {
    private static final String KEY_TITLE = "ab_vip_title";
    private static final String KEY_SUBTITLE = "ab_vip_subtitle";
    private static final String KEY_SHOW_WECHAT = "ab_vip_show_wechat";
    private static final String KEY_CHECKED = "ab_vip_checked_default";
    private static final String KEY_VARIANT = "ab_vip_page_variant";
    private static final String KEY_TEXT_SIZE = "ab_vip_text_size";

    private AbTestConfig() {
    }

    private static Context context() {
        return AppFacade.getContext();
    }

    // The purchase button's text.
    public static String title() {
        return PrefsUtil.getString(context(), KEY_TITLE, context().getString(R.string.vip_view_model_text));
    }

    // The summary under the purchase button.
    public static String subtitle() {
        return PrefsUtil.getString(context(), KEY_SUBTITLE, context().getString(R.string.vip_view_model_text_2));
    }

    public static boolean showWeChat() {
        return PrefsUtil.getBoolean(context(), KEY_SHOW_WECHAT, true);
    }

    public static boolean isCheckedByDefault() {
        return PrefsUtil.getBoolean(context(), KEY_CHECKED, false);
    }

    public static String pageVariant() {
        return PrefsUtil.getString(context(), KEY_VARIANT, "1");
    }

    public static int textSize() {
        return PrefsUtil.getInt(context(), KEY_TEXT_SIZE, 12);
    }
}
