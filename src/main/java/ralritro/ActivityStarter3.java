package ralritro;

import android.app.Activity;

import com.miletix.guard.StringFog;

public class ActivityStarter3 implements ActivityStarter {

    @Override
    public void startActivity(Activity activity, ListEntry entry, int actionType, ActivityStarter chain) {
        EventLogger2.trackEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();

        if (actionType == 6) {
            NotificationSettings.openNotificationPage(activity, StringFog.brteqbvgw(""));
        }

        chain.startActivity(activity, entry, actionType, chain);
    }
}
