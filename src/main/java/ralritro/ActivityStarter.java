package ralritro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.miletix.guard.StringFog;

import dalvora.JunkResultActivity;

public class ActivityStarter implements ActivityLauncher2 {
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void startActivity(Activity act, ValueProvider2 vp,
                              int requestCode, ActivityLauncher2 callback) {
        // request code 8 is handled here, any other code goes to the given launcher
        if (requestCode == 8) {
            EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode(""))
                    .send();
            if (!PermissionChecker7.hasPermission(
                    AppFacade.getApplication(), StringFog.decode(""))) {
                ToastUtils.showToastRes(R.string.enable_usage_stats_permission, Toast.LENGTH_SHORT);
                return;
            }

            OptionItem opt = (OptionItem) vp;

            Intent intent = new Intent(act, JunkResultActivity.class);
            intent.putExtra(StringFog.decode(""),
                    StringFog.decode(""));
            RubbishScanner.getInstance().setLastSimpleResult(opt.result);

            act.startActivityForResult(intent, requestCode);
        } else {
            callback.startActivity(act, vp, requestCode, callback);
        }
    }
}
