package ralritro;

import android.app.PendingIntent;
import android.content.Context;
import android.text.TextUtils;

public class PendingIntentAction extends ActionHandler {
    @Override
    public void prepare(PhoneRecord message, BookInfo profile, Context context) {
        if (message != null && !TextUtils.isEmpty(message.category)) {
            NotificationHelper3.handleMessage(context, message, WifiProfileParser.parse(message.category), message.key, message.extra);
        }
    }

    @Override
    public void onComplete(PhoneRecord message, BookInfo profile, Context context) {

        if (message != null) {
            PendingIntent contentIntent = NotificationHelper3.createContentIntent(context, message, profile, message.key, message.extra);

            try {
                contentIntent.send();
            } catch (PendingIntent.CanceledException ignored) {
            }
        }
    }

    @Override
    public int[] provideCodes() {
        return new int[]{0};
    }
}
