package ralritro;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.miletix.guard.StringFog;

import dalvora.PageTrackingActivity;

public class ActivityLauncherImpl implements ActivityLauncher2 {

    @Override
    public void startActivity(Activity activity, ValueProvider2 param, int requestCode, ActivityLauncher2 chain) {
        if (requestCode == 16) {
            ItemBase rubbishParam = (ItemBase) param;
            if (rubbishParam.result != null && rubbishParam.result.cleanSize > 0L) {
                Intent intent = new Intent(activity, PageTrackingActivity.class);
                intent.putExtra(StringFog.decode(""), 2);
                intent.putExtra(StringFog.decode(""), StringFog.decode(""));
                RubbishScanner.getInstance().setLastSimpleResult(rubbishParam.result);
                activity.startActivityForResult(intent, requestCode);
            } else {
                ToastUtils.showToastRes(R.string.pm_rubbish_clean_empty_tip, Toast.LENGTH_SHORT);
            }
        } else {
            chain.startActivity(activity, param, requestCode, chain);
        }
    }
}
