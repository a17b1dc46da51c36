package ralritro;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

/** Packages the boost scan treats apart: the current keyboard, music players, notification listeners. */
public class PackageFinder {

    /** Package of the default input method (a component name in the secure settings). */
    public static String getDefaultComponentPackage(Context context) {
        try {
            String flat = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            ComponentName component = TextUtils.isEmpty(flat) ? null : ComponentName.unflattenFromString(flat);
            return component == null ? null : component.getPackageName();
        } catch (Exception e) {
            return null;
        }
    }

    /** Apps that play audio files, and the known players of {@code known} that are installed. */
    public static List<String> getMusicPlayerPackages(Context context, List<String> known) {
        List<String> packages = new ArrayList<>();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file:///sdcard/a.mp3"), "audio/*");
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
                if (info.activityInfo != null && !packages.contains(info.activityInfo.packageName)) {
                    packages.add(info.activityInfo.packageName);
                }
            }
        } catch (Exception ignored) {
        }
        if (known != null) {
            for (String pkg : known) {
                if (!packages.contains(pkg) && PackageUtils.isInstalled(context, pkg)) {
                    packages.add(pkg);
                }
            }
        }
        return packages;
    }

    /** Apps the user allowed to read notifications. */
    public static List<String> getEnabledListenerPackages(Context context) {
        return new ArrayList<>(NotificationManagerCompat.getEnabledListenerPackages(context));
    }
}
