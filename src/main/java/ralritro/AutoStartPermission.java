package ralritro;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

public final class AutoStartPermission extends PermissionRequester3 {
    @Override public final boolean openSettings(@NonNull Activity activity) {
        Intent intent = new Intent(StringFog.decode(""));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ErrorReporter3.log(StringFog.decode(""),
                    Build.BRAND + StringFog.decode("") + Build.MODEL, Build.VERSION.RELEASE);
        }
        return true;
    }

    @Override public final boolean checkAppOpAllowed(@NonNull Context context, @NonNull String op) {
        PackageManager packageManager = context.getPackageManager();
        boolean retVal = true;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringFog.decode(""));
            int mode = appOpsManager.checkOp(StringFog.decode(""),
                    applicationInfo.uid, context.getPackageName());
            retVal = mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            retVal = false;
            ErrorReporter3.log(StringFog.decode(""),
                    Build.BRAND + StringFog.decode("") + Build.MODEL, Build.VERSION.RELEASE);
        }
        return retVal;
    }
}
