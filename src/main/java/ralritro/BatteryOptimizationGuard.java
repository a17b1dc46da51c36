package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

public final class BatteryOptimizationGuard extends PermissionState {
    public IntentTarget resultState = IntentTarget.PRIMARY;
    public PowerManager powerManager;

    public BatteryOptimizationGuard() {
        powerManager = (PowerManager) AppFacade.getContext().getSystemService(StringFog.brteqbvgw(""));
    }

    @Override
    public final boolean checkActivity(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        Intent intent = new Intent(StringFog.brteqbvgw("")).setData(Uri.parse(StringFog.brteqbvgw("") + activity.getPackageName()));
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception error) {
            intent.setAction(StringFog.brteqbvgw(""));
            try {
                activity.startActivity(intent);
                resultState = IntentTarget.FALLBACK;
                return true;
            } catch (Exception subError) {
                ErrorReporter3.log(StringFog.brteqbvgw(""), Build.BRAND + StringFog.brteqbvgw("") + Build.MODEL, Build.VERSION.RELEASE);
            }
            return false;
        }
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean verify(@NonNull Context context, @NonNull String str) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return true;
    }

    public final IntentTarget getResultState() {
        return resultState;
    }
}
