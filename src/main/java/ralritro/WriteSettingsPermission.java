package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

/**
 * 系统设置修改权限类
 * 用于处理系统设置修改权限
 */
public final class WriteSettingsPermission extends PermissionState {

    @Override
    public final boolean checkActivity(@NonNull Activity activity) {
        Intent intent = new Intent();
        StringBuilder uri;
        intent.setAction(StringFog.decode(""));
        uri = new StringBuilder(StringFog.decode(""));
        uri.append(activity.getPackageName());
        intent.setData(Uri.parse(uri.toString()));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ErrorReporter3.log(StringFog.decode(""), Build.BRAND + StringFog.decode("") + Build.MODEL, Build.VERSION.RELEASE);
            AppSettingsHelper.openAppSettings(activity);
        }
        return true;
    }

    @Override
    public final boolean verify(@NonNull Context context, @NonNull String permission) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        return Settings.System.canWrite(context);
    }


    @Override
    public final boolean isReady() {
        return false;
    }
}
