package ralritro;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

/**
 * <p>悬浮窗权限授权类</p>
 *
 */
public final class OverlayPermission3 extends OverlayPermission {

    @Override
    public final boolean checkPermission(@NonNull Activity activity) {

        Intent intent = new Intent();

        intent.putExtra(StringFog.brteqbvgw(""), activity.getPackageName());

        state = IntentTarget.MANAGE_OVERLAY;

        intent.setAction(StringFog.brteqbvgw(""));
        intent.setComponent(new ComponentName(StringFog.brteqbvgw(""),
                StringFog.brteqbvgw("")));

        // 先尝试第一个设置页面，失败后尝试备用页面，仍失败则上报并走通用设置
        try {
            activity.startActivity(intent);
        } catch (Exception e1) {
            intent.setComponent(new ComponentName(StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw("")));
            try {
                activity.startActivity(intent);
            } catch (Exception e2) {
                ErrorReporter3.log(StringFog.brteqbvgw(""),
                        Build.BRAND + StringFog.brteqbvgw("") + Build.MODEL, Build.VERSION.RELEASE);
                startSettings(activity, intent);
            }
        }
        return true;
    }

    @Override
    public final boolean checkPermission(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(context);
        } else if (Build.VERSION.SDK_INT >= 21) {
            return canDrawOverlays(context);
        } else {
            return true;
        }
    }

}
