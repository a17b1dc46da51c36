package ralritro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Package helpers of the app manager.
 */
public class AppUtils {
    /**
     * True when the text cannot name a package (null or empty); AppLabels returns no label then.
     */
    public static boolean isValidString(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Asks the system to uninstall the package (ACTION_DELETE); where no installer takes it, opens
     * the package's settings page, which has the uninstall button.
     */
    public static void openAppDetails(Context context, String packageName) {
        Uri uri = Uri.fromParts("package", packageName, null);
        Intent intent = new Intent(Intent.ACTION_DELETE, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(details);
            } catch (Throwable ignored) {
            }
        }
    }
}
