package ralritro;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * A tools chain step that opens one screen for one request code with the row's scan result as
 * RubbishScanner's last simple result (the screen reads it there); a row with nothing to clean
 * says so instead. Other codes go on down the chain.
 */
public abstract class ResultStep implements ActivityLauncher2 {
    private final int code;
    private final Class<? extends Activity> target;

    protected ResultStep(int code, Class<? extends Activity> target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void startActivity(Activity activity, ValueProvider2 item, int requestCode, ActivityLauncher2 next) {
        if (requestCode != code) {
            next.startActivity(activity, item, requestCode, next);
            return;
        }
        RubbishScanner.ScanResult2 result = item instanceof ItemBase ? ((ItemBase) item).result : null;
        if (result != null) {
            if (result.cleanSize <= 0) {
                ToastUtils.showToastRes(R.string.toast_already_clean, Toast.LENGTH_SHORT);
                return;
            }
            RubbishScanner.getInstance().setLastSimpleResult(result);
        }
        activity.startActivityForResult(new Intent(activity, target), requestCode);
    }
}
