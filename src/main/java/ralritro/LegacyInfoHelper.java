package ralritro;

import android.content.Context;
import android.provider.Settings;

/**
 * Identity values the payment and account requests send: the client id (the device's Android id),
 * the install channel and the app key the app was initialised with (AppFacade.init).
 */
public final class LegacyInfoHelper {
    private LegacyInfoHelper() {
    }

    public static String getClientId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getChannelId(Context context) {
        return AppFacade.getChannelId();
    }

    public static String getAppKey(Context context) {
        return AppFacade.getAppKey();
    }
}
