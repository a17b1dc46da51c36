package ralritro;

import android.content.Context;
import android.provider.Telephony;

/** The default SMS app. */
public class SmsPackageFinder {
    public static String getDefaultSmsPackage(Context context) {
        try {
            return Telephony.Sms.getDefaultSmsPackage(context);
        } catch (Exception e) {
            return null;
        }
    }
}
