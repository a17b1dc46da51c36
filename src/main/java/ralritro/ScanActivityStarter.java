package ralritro;

import android.app.Activity;
import android.content.Intent;

import com.miletix.guard.StringFog;

import dalvora.CleanTabActivity;

/**
 * @description 请求码为12时的特殊处理
 */
public class ScanActivityStarter implements ActivityLauncher2 {

    @Override
    public void startActivity(Activity activity, ValueProvider2 target,
                              int requestCode, ActivityLauncher2 next) {
        if (requestCode == 12) {
            EventLogger2.trackEvent(StringFog.brteqbvgw(""), StringFog.brteqbvgw(""))
                    .send();
            Intent intent = new Intent(activity, CleanTabActivity.class);
            intent.putExtra(StringFog.brteqbvgw(""),
                    StringFog.brteqbvgw(""));
            activity.startActivityForResult(intent, requestCode);
        } else {
            next.startActivity(activity, target,
                    requestCode, next);
        }
    }
}
