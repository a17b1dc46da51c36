package ralritro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * app的跳转逻辑
 */
public class SecondaryAction implements Predicate {

    public final DialogConfig mTask;
    public String mInternalReferrer;

    public SecondaryAction(DialogConfig task, String internalRefferer) {
        mTask = task;
        mInternalReferrer = internalRefferer;
    }

    public boolean open(Context context) {
        ScanCallbacks callbacks = AppUpdateManager.getInstance().getUpdateConfig().getExtra();
        if (callbacks != null) {
            callbacks.onScanError();
        }
        return openStore(context, mTask, mInternalReferrer);
    }

    @Override
    public boolean call(Object arg) {
        return open((Context) arg);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public static boolean openStore(Context context, DialogConfig task, String internalReferrer) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(task.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (DeviceChecker.isPackageInstalled(context, "com.android.vending")) {
            intent.setPackage("com.android.vending");
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception failure) {
            return new ApkInstallTask(task, false, internalReferrer).execute(context);
        }
    }
}
