package ralritro;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/** The packages of the apps the user installed (system apps left out). */
public final class UserAppLister {
    private UserAppLister() {
    }

    public static List<String> getUserPackageNames() {
        List<String> names = new ArrayList<>();
        PackageManager pm = AppFacade.getContext().getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }
}
