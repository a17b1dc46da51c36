package ralritro;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

public abstract class OverlayPermission {
    public IntentTarget state = IntentTarget.DEFAULT;

    public static boolean canDrawOverlays(@NonNull Context context) {
        try {
            // App op 24 is queried through a reflectively looked-up AppOpsManager method.
            return 0 == ((Integer) AppOpsManager.class.getDeclaredMethod(new String(Base64.decode(StringFog.decode(""), 0)), Integer.TYPE, Integer.TYPE, String.class).invoke((AppOpsManager) context.getSystemService(StringFog.decode("")), 24, Integer.valueOf(Binder.getCallingUid()), context.getPackageName())).intValue();
        } catch (Exception e) {
            ErrorReporter3.log(StringFog.decode(""), Build.BRAND + StringFog.decode("") + Build.MODEL, Build.VERSION.RELEASE);
            return true;
        }
    }

    public final IntentTarget getState() {
        return this.state;
    }

    public final void startSettings(@NonNull Context context, @NonNull Intent intent) {
        if (Build.VERSION.SDK_INT >= 23) {
            intent.setAction(StringFog.decode(""));
            intent.setData(Uri.parse(StringFog.decode("") + context.getPackageName()));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ErrorReporter3.log(StringFog.decode(""), Build.BRAND + StringFog.decode("") + Build.MODEL, Build.VERSION.RELEASE);
            this.state = IntentTarget.APP_SETTINGS;
            AppSettingsHelper.openAppSettings(context);
        }
    }

    public abstract boolean checkPermission(@NonNull Activity activity);

    public abstract boolean checkPermission(@NonNull Context context);
}
