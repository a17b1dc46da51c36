package ralritro;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.miletix.guard.StringFog;

import dalvora.CleanCategoryActivity;

public class ActivityStarter2 implements ActivityLauncher2 {
    @Override
    public void startActivity(Activity activity, ValueProvider2 launchArgs, int requestCode, ActivityLauncher2 next) {
        if (requestCode == 20) {
            EventLogger2.trackEvent(StringFog.decode(""), StringFog.decode(""))
                .send();
            ItemBase args = (ItemType20) launchArgs;
            RubbishScanner.ScanResult2 scanResult = args.result;
            if (scanResult == null || scanResult.cleanSize <= 0) {
                ToastUtils.showToastRes(R.string.toast_already_clean, Toast.LENGTH_SHORT);
                return;
            }
            Intent intent = new Intent(activity, CleanCategoryActivity.class);
            intent.putExtra(StringFog.decode(""), StringFog.decode(""));
            RubbishScanner.getInstance().setLastSimpleResult(scanResult);
            activity.startActivityForResult(intent, requestCode);
        } else {
            next.startActivity(activity, launchArgs, requestCode, next);
        }
    }
}
