package ralritro;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/* Packages a process scan leaves alone: this app, the home screens and the current keyboard. */
public class ExcludedPackages {
    public static List<String> getExcludedPackages(Context context) {
        List<String> list = new ArrayList<>();
        list.add(context.getPackageName());
        PackageManager pm = context.getPackageManager();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo info : pm.queryIntentActivities(home, 0)) {
            if (info.activityInfo != null && !list.contains(info.activityInfo.packageName)) {
                list.add(info.activityInfo.packageName);
            }
        }
        String ime = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (!TextUtils.isEmpty(ime)) {
            String pkg = ime.split("/")[0];
            if (!list.contains(pkg)) {
                list.add(pkg);
            }
        }
        return list;
    }
}
