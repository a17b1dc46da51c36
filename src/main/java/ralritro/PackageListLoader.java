package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

/** The installed packages, or an empty list when the package manager fails. */
public final class PackageListLoader {
    private PackageListLoader() {
    }

    public static List<PackageInfo> getInstalledPackages(Context context) {
        try {
            return context.getPackageManager().getInstalledPackages(0);
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
