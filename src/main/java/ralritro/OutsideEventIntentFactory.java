package ralritro;

import android.content.Context;
import android.content.Intent;

/**
 * Intents for taps from outside the app (the permanent notification): they open the main screen with the entry in
 * "__outside_event_key" and, for SceneLauncher.dispatchIntent, the matching helper source that opens the entry's page.
 */
public final class OutsideEventIntentFactory {

    public static final OutsideEventIntentFactory instance = new OutsideEventIntentFactory();

    public Intent createOutsideEventIntent(Context context, NotificationType type) {
        Intent intent = new Intent();
        intent.setClassName(context, "dalvora.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("__outside_event_key", type);
        return SceneLauncher.INSTANCE.putHelper(intent, helperSource(type));
    }

    private static SceneLauncher.HelperSource helperSource(NotificationType type) {
        switch (type) {
            case NotificationBoostMain:
                return SceneLauncher.HelperSource.MainNotificationBoost;
            case NotificationCoolDownMain:
                return SceneLauncher.HelperSource.MainNotificationCoolDown;
            case NotificationFullCleanMain:
                return SceneLauncher.HelperSource.MainNotificationClean;
            case NotificationBatteryMain:
                return SceneLauncher.HelperSource.MainNotificationBattery;
            case NotificationFlashlightMain:
                return SceneLauncher.HelperSource.MainNotificationFlashlight;
            case NotificationCleanGuide:
                return SceneLauncher.HelperSource.NotificationCleanGuide;
            default:
                return SceneLauncher.HelperSource.MainNotificationMain;
        }
    }
}
