package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.miletix.guard.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class InstalledAppChecker {

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean hasAnyKnownApp() {
        Context context = AppFacade.getApplication();
        int count = 0;

        if (isPackageInstalled(context, StringFog.decode(""))) count++;
        if (isPackageInstalled(context, StringFog.decode(""))) count++;
        if (isPackageInstalled(context, StringFog.decode(""))) count++;
        if (isPackageInstalled(context, StringFog.decode(""))) count++;
        if (isPackageInstalled(context, StringFog.decode(""))) count++;
        if (isPackageInstalled(context, StringFog.decode(""))) count++;
        if (isPackageInstalled(context, StringFog.decode(""))) count++;

        return count > 0;
    }

    public static String pickRandomAppName() {
        Context context = AppFacade.getApplication();
        List<String> installedApps = new ArrayList<>();

        if (isPackageInstalled(context, StringFog.decode(""))) {
            installedApps.add(StringFog.decode(""));
        }
        if (isPackageInstalled(context, StringFog.decode(""))) {
            installedApps.add(StringFog.decode(""));
        }
        if (isPackageInstalled(context, StringFog.decode(""))) {
            installedApps.add(StringFog.decode(""));
        }
        if (isPackageInstalled(context, StringFog.decode(""))) {
            installedApps.add(StringFog.decode(""));
        }
        if (isPackageInstalled(context, StringFog.decode(""))) {
            installedApps.add(StringFog.decode(""));
        }
        if (isPackageInstalled(context, StringFog.decode(""))) {
            installedApps.add(StringFog.decode(""));
        }
        if (isPackageInstalled(context, StringFog.decode(""))) {
            installedApps.add(StringFog.decode(""));
        }

        if (installedApps.size() == 0) {
            return "";
        }

        Random random = new Random();
        int index = random.nextInt(installedApps.size());
        return installedApps.get(index);
    }
}
