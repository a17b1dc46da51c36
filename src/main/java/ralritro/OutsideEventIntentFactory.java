package ralritro;

import android.content.Context;
import android.content.Intent;

/** Intents for taps from outside the app (the permanent notification): they open the main screen with the entry in "__outside_event_key". */
public final class OutsideEventIntentFactory {

    public static final OutsideEventIntentFactory instance = new OutsideEventIntentFactory();

    public Intent createOutsideEventIntent(Context context, NotificationType type) {
        Intent intent = new Intent();
        intent.setClassName(context, "dalvora.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("__outside_event_key", type);
        return intent;
    }
}
