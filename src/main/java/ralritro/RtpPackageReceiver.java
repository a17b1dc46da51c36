package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralrobex.av.lib.service.AntivirusRtpService;

/** Realtime protection: a newly installed or updated package is queued for a scan. */
public class RtpPackageReceiver extends BroadcastReceiver {
    public final AntivirusRtpService service;

    public RtpPackageReceiver(AntivirusRtpService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        Uri data = intent.getData();
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        if (packageName == null || packageName.equals(context.getPackageName())) {
            return;
        }
        if (Intent.ACTION_PACKAGE_ADDED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action)) {
            AntivirusRtpService.queueScan(service, packageName, 1);
        }
    }
}
