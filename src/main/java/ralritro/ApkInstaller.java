package ralritro;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.io.File;

import org.pl.lcp.biz.CpIA;

public class ApkInstaller {

    public static volatile ApkInstaller instance;

    public static ApkInstaller getInstance() {
        if (instance == null) {
            synchronized (ApkInstaller.class) {
                if (instance == null) {
                    instance = new ApkInstaller();
                }
            }
        }
        return instance;
    }

    public void install(StringInfoBean device, boolean isCpRequired) {
        String fileName = FileNameUtils.getFileName(device.getSubtitle());
        File targetDir = new File(FileNameUtils.getDownloadDir(), fileName);

        if (isCpRequired) {
            CpIA.startInstall(device.getLabel(), fileName);
        } else {
            boolean canInstall = ApkInstaller.getInstance().canInstallPackages();
            CpReporter.reportInstallTrigger(false, canInstall);

            if (!canInstall) {
                return;
            }
            FileNameUtils.installApk(AppFacade.getContext(), targetDir);
        }
    }

    public boolean canInstallPackages() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!AppFacade.getContext().getPackageManager().canRequestPackageInstalls()) {
                Context context = AppFacade.getContext();
                ShadowToast.show(Toast.makeText(context, "\u6ca1\u6709\u5b89\u88c5\u6743\u9650", Toast.LENGTH_SHORT));
                return false;
            }
        }

        return true;
    }

}
