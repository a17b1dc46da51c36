package ralritro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The APK route of an update offer: installs the offer's downloaded and verified APK through the
 * system installer, or else starts its download (the installer is opened when the download is
 * done). manual: started by the user, so a failed download may be tried again.
 */
public class ApkInstallTask implements Predicate<Context> {
    public static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public final DialogConfig task;
    public final boolean manual;
    public final String referrer;

    public ApkInstallTask(DialogConfig task, boolean manual, String referrer) {
        this.task = task;
        this.manual = manual;
        this.referrer = referrer;
    }

    public boolean execute(Context context) {
        if (task == null) {
            return false;
        }
        DownloadManagerHelper helper = DownloadManagerHelper.getInstance(context);
        File apk = helper.getApkFile(task.packageName);
        if (helper.verifyFile(task.packageName, apk, false)) {
            return installApk(context, apk);
        }
        if (!helper.canDownload(task.packageName, task.versionCode, manual)) {
            return false;
        }
        return helper.startDownload(task.packageName, referrer) >= 0;
    }

    public boolean run(Context context) {
        return execute(context);
    }

    @Override
    public boolean call(Context context) {
        return execute(context);
    }

    /** Opens the system installer on an APK file (shared through the app's FileProvider). */
    public static boolean installApk(Context context, File apk) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName(), apk);
        } else {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, APK_MIME_TYPE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
