package ralritro;

import android.content.Context;

/**
 * Periodic check for new scan rules: at most once per refresh interval it asks the rule updater
 * for new cache and description rules.
 */
public class UpdateChecker {
    public static final String KEY_LAST_CHECK = "rule_update_check_time";

    public final Context context;

    public UpdateChecker(Context context) {
        this.context = context;
    }

    public static boolean shouldCheck(Context context) {
        long last = SharedPrefsUtil.getLong(context, KEY_LAST_CHECK, 0L);
        long now = System.currentTimeMillis();
        return now < last || now - last >= RemoteConfigManager.getInstance(context).getRefreshInterval();
    }

    public void check() {
        SharedPrefsUtil.putLong(context, KEY_LAST_CHECK, System.currentTimeMillis());
        CloudRuleUpdater.getInstance().requestRuleUpdate(false);
        CloudRuleUpdater.getInstance().requestDescUpdate(false);
    }
}
