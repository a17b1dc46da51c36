package ralritro;

import android.app.Activity;

import com.miletix.guard.StringFog;

public class ActivityStarter3 implements ActivityLauncher2 {

    @Override
    public void startActivity(Activity activity, ValueProvider2 entry, int actionType, ActivityLauncher2 chain) {
        EventLogger2.trackEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")).send();

        if (actionType == 6) {
            NotificationSettings.openNotificationPage(activity, StringFog.brteqbvgw(""));
        }

        chain.startActivity(activity, entry, actionType, chain);
    }
}
