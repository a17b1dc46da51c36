package ralritro;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The business module's EventBus subscriber: keeps when the app last went to the background. */
public class BusinessEventSubscriber {
    public static final String KEY_LAST_BACKGROUND = "business_last_background_time";

    public BusinessEventSubscriber() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForegroundEvent(ForegroundEvent event) {
        if (event.isBackground()) {
            PrefsUtil.putLong(AppFacade.getContext(), KEY_LAST_BACKGROUND, System.currentTimeMillis());
        }
    }
}
