package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ralrobex.av.AntivirusResultActivity;

import java.util.ArrayList;

/** On the result page: an uninstalled threat leaves the list and the stored records. */
public class PackageReceiver extends BroadcastReceiver {
    public final AntivirusResultActivity activity;

    public PackageReceiver(AntivirusResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        if (packageName == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        for (Typed item : new ArrayList<>(activity.allItems)) {
            if (item instanceof MalwareCard) {
                MalwareInfo info = ((MalwareCard) item).malwareInfo;
                if (info != null && info.isApp() && packageName.equals(info.packageName)) {
                    activity.pendingItems.remove(item);
                    activity.dismissItem(item);
                }
            }
        }
        AntiVirusManager.Holder.INSTANCE.removeVirusByPackage(packageName);
    }
}
