package ralritro;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.miletix.guard.StringFog;

public final class NotificationSettingsOpener extends PermissionRequester3 {
    @Override
    public final boolean openSettings(@NonNull Activity context) {
        Intent intent = new Intent();
        // Try a device-specific settings screen first.
        if (DeviceChecks2.isEmui()) {
            intent.setComponent(new ComponentName(StringFog.brteqbvgw(""), StringFog.brteqbvgw("")));
            intent.putExtra(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""));
            try {
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                ErrorReporter3.log(StringFog.brteqbvgw(""), Build.BRAND + StringFog.brteqbvgw("") + Build.MODEL, Build.VERSION.RELEASE);
            }
        }
        intent.setAction(StringFog.brteqbvgw(""));
        intent.putExtra(StringFog.brteqbvgw(""), context.getPackageName());
        intent.putExtra(StringFog.brteqbvgw(""), context.getApplicationInfo().uid);
        try {
            context.startActivity(intent);
        } catch (Exception e2) {
            ErrorReporter3.log(StringFog.brteqbvgw(""), Build.BRAND + StringFog.brteqbvgw("") + Build.MODEL, Build.VERSION.RELEASE);
        }
        return true;
    }

    @Override
    public final boolean isNotificationEnabled(@NonNull Context context, @NonNull String str) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
