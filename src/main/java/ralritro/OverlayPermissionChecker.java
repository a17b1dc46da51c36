package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

public final class OverlayPermissionChecker extends OverlayPermission {

    @Override
    public final boolean checkPermission(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return canDrawOverlays(context);
        }
        return true;
    }

    @Override
    public final boolean checkPermission(@NonNull Activity activity) {
        Intent intent = new Intent();
        intent.putExtra(StringFog.brteqbvgw(""), activity.getPackageName());
        state = IntentTarget.OVERLAY_SETTINGS;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent.setAction(StringFog.brteqbvgw(""));
            StringBuilder stringBuilder = new StringBuilder();
            intent.setData(Uri.parse(stringBuilder.append(StringFog.brteqbvgw("")).append(activity.getPackageName()).toString()));
        } else {
            intent.setAction(StringFog.brteqbvgw(""));
        }
        try {
            activity.startActivity(intent);
        } catch (Exception exception) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(Build.BRAND).append(StringFog.brteqbvgw("")).append(Build.MODEL);
            ErrorReporter3.log(StringFog.brteqbvgw(""), stringBuilder2.toString(), Build.VERSION.RELEASE);
            startSettings(activity, intent);
        }
        return true;
    }
}
