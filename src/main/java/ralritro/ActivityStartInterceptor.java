package ralritro;

import android.app.Activity;
import android.content.Intent;

import com.miletix.guard.StringFog;

import dalvora.CategoryListActivity;

public class ActivityStartInterceptor implements ActivityLauncher2 {
    @Override
    public void startActivity(Activity activity, ValueProvider2 downloadTask, int requestCode, ActivityLauncher2 nextInterceptor) {
        if (requestCode == 19){
            EventLogger2.sendEvent(StringFog.decode(""), StringFog.decode("")).send();

            DownloadTask task = (DownloadTask) downloadTask;
            RubbishScanner.ScanResult2 options = task.result;
            if(options!=null && options.cleanSize>0){
                Intent intent = new Intent(activity, CategoryListActivity.class);
                intent.putExtra(StringFog.decode(""), StringFog.decode(""));
                RubbishScanner.getInstance().setLastSimpleResult(options);
                activity.startActivityForResult(intent, requestCode);
            } else {
                ToastUtils.showToastRes(R.string.toast_downloaded_noapp_clean, 0);
            }
        } else {
            nextInterceptor.startActivity(activity, downloadTask, requestCode, nextInterceptor);
        }
    }
}
