package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miletix.guard.StringFog;

import java.util.Iterator;

public final class PackageChangeReceiver
        extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent) {
        StringFog.decode("");
        StringFog.decode("");
        String appPkg = intent.getDataString();
        if (appPkg == null) {
            appPkg = "";
        }
        if (StringUtils4.endsWith(appPkg, StringFog.decode(""), true)) {
            appPkg = StringUtils4.replaceSuffix(appPkg, StringFog.decode(""), "", true);
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action.hashCode()) {
            case -810471698:
                if (action.equals(StringFog.decode(""))) {
                    Iterator<PackageMonitor.PackageListener> iter = PackageMonitor.getListeners().iterator();
                    while (iter.hasNext()) {
                        iter.next().onPackageChanged(appPkg, false);
                    }
                }
                break;
            case 1544582882:
                if (action.equals(StringFog.decode(""))) {
                    Iterator<PackageMonitor.PackageListener> iter = PackageMonitor.getListeners().iterator();
                    while (iter.hasNext()) {
                        iter.next().onPackageChanged(appPkg, true);
                    }
                }
                break;
        }
    }
}
