package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

public final class OverlayPermission2 extends OverlayPermission {
    public static int getMiuiVersion() {
        String miui = DeviceChecks2.getSystemProperty(StringFog.decode(""));
        if (miui != null) {
            try {
                return Integer.parseInt(miui.substring(1));
            } catch (Exception e) {
                return -1;
            }
        }
        return -1;
    }

    @Override
    public final boolean checkPermission(@NonNull Activity activity) {
        Intent intent = new Intent();
        intent.putExtra(StringFog.decode(""), activity.getPackageName());
        state = IntentTarget.MANAGE_OVERLAY;
        if (Build.VERSION.SDK_INT >= 23) {
            intent.setAction(StringFog.decode(""));
            intent.setData(Uri.parse(StringFog.decode("") + activity.getPackageName()));
        } else {
            int miuiVersion = getMiuiVersion();
            if (miuiVersion == 5) {
                this.state = IntentTarget.SETTINGS_REDIRECT;
                AppSettingsHelper.openAppSettings(activity);
                return true;
            }
            intent.setAction(StringFog.decode(""));
            intent.putExtra(StringFog.decode(""), activity.getPackageName());
            intent.setClassName(StringFog.decode(""),
                    StringFog.decode(miuiVersion == 8 ? "" :
                            ""));
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ErrorReporter3.log(StringFog.decode(""),
                    Build.BRAND + StringFog.decode("") + Build.MODEL,
                    Build.VERSION.RELEASE);
            startSettings(activity, intent);
        }
        return true;
    }

    @Override
    public final boolean checkPermission(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= 21) {
            return OverlayPermission.canDrawOverlays(context);
        } else {
            return true;
        }
    }
}
