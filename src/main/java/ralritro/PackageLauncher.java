package ralritro;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.miletix.guard.StringFog;

import java.util.Iterator;

public class PackageLauncher {
    static {
        StringFog.decode("");
    }

    /* 
     * start matching package name with app resolving intent
     */
    public static boolean startActivity(Context context, String pkgName) {
        PackageInfo pkgInfo;
        try {
            pkgInfo = context.getPackageManager().getPackageInfo(pkgName, 0);
            if (pkgInfo == null) {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        Intent intent = new Intent(StringFog.decode(""), null);
        intent.addCategory(StringFog.decode(""));
        intent.setPackage(pkgInfo.packageName);
        PackageManager pkgManager = context.getPackageManager();
        Iterator<ResolveInfo> regList = pkgManager.queryIntentActivities(intent, 0).iterator();
        ResolveInfo regInfo = regList.hasNext() ? regList.next() : null;
        if (regInfo != null) {
            String className = regInfo.activityInfo.packageName;
            String launchClassName = regInfo.activityInfo.name;

            Intent launchIntent = new Intent(StringFog.decode(""));
            launchIntent.addCategory(StringFog.decode(""));
            ComponentName cn = new ComponentName(className, launchClassName);
            launchIntent.setComponent(cn);
            // if the context of context is activity or not
            if (!(context instanceof Activity)) {
                // if it's not activity, then add flag: FLAG_ACTIVITY_NEW_TASK
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // launch the activity
            context.startActivity(launchIntent);
            return true;
        }
        return false;
    }

    // If the package is removed, return false
    public static boolean isPackageInstalled(Context context, String pkg) {
        if (context == null) {
            return false;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
            if (packageInfo != null) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }
}
