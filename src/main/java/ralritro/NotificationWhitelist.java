package ralritro;

import android.content.Context;
import android.provider.Telephony;
import android.telecom.TelecomManager;

import java.util.ArrayList;
import java.util.List;

/** Apps whose notifications the cleaner leaves alone unless the user says otherwise: the phone, the SMS app and this app. */
public final class NotificationWhitelist {
    private NotificationWhitelist() {
    }

    public static List<String> getWhitelist(Context context) {
        List<String> list = new ArrayList<>();
        list.add(context.getPackageName());
        try {
            String sms = Telephony.Sms.getDefaultSmsPackage(context);
            if (sms != null) {
                list.add(sms);
            }
        } catch (Exception ignored) {
        }
        try {
            TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            if (telecom != null && telecom.getDefaultDialerPackage() != null) {
                list.add(telecom.getDefaultDialerPackage());
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    public static boolean isWhitelisted(Context context, String packageName) {
        return packageName != null && getWhitelist(context).contains(packageName);
    }
}
