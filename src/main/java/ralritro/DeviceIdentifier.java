package ralritro;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The device ids the attribution SDK reports; showPromptIfNeeded asks for the phone-state
 * permission they need in the activity on top (AdjustPermissionConfig's automatic request).
 */
public final class DeviceIdentifier {
    private static final int REQUEST_CODE = 0x1d;
    private static boolean prompted;

    private DeviceIdentifier() {
    }

    /* The IMEIs of the phone's slots; none without the phone-state permission (or where the system hides them). */
    public static List<String> getDeviceIds(Context context) {
        List<String> ids = new ArrayList<>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || !PermissionChecker2.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return ids;
        }
        try {
            for (int slot = 0; slot < tm.getPhoneCount(); slot++) {
                String id = tm.getImei(slot);
                if (!TextUtils.isEmpty(id) && !ids.contains(id)) {
                    ids.add(id);
                }
            }
        } catch (SecurityException e) {
        }
        return ids;
    }

    public static void showPromptIfNeeded(boolean auto) {
        if (auto && prompted) {
            return;
        }
        Activity activity = ActivityStack.INSTANCE.getCurrentActivity();
        if (activity == null || activity.isFinishing()
                || PermissionChecker2.hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            return;
        }
        prompted = true;
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
    }
}
