/*
 * Handles package installs for a package that has a stored signature, cache code and update time.
 * It requires that the installed version is at least the cached one and that the recorded time is
 * under an hour old. When both hold, it dispatches a user-upgrade analytics event, and if the
 * cached info has a non-negative status, it hands a DialogConfig to AppUpdateManager. The cached
 * info for the package is cleared afterwards.
 */
package ralritro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

public class PackageChangeReceiver2 extends BroadcastReceiver {

    /**
     * The receiver is registered at runtime. The package data scheme is needed for package
     * broadcasts to match the filter.
     */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        context.registerReceiver(new PackageChangeReceiver2(), filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        if (action == null) {
            return;
        }

        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            final String dataString = intent.getDataString();

            final String signature = PhoneInfoCache.readSignature(context, dataString);
            if (TextUtils.isEmpty(signature)) {
                return;
            }

            final int cacheCode = PhoneInfoCache.readCacheCode(context, dataString);
            // Integer.MIN_VALUE marks that no code is stored. With a stored code of 5, installed
            // version 4 returns here, while 5 or 6 continues.
            if (cacheCode == Integer.MIN_VALUE) {
                return;
            }

            final int code = DeviceChecker.getVersionCode(context, dataString);
            if (code < cacheCode) {
                return;
            }

            final long updateTime = PhoneInfoCache.getUpdateTime(context, dataString);
            // Only handled within one hour of the recorded time
            if (System.currentTimeMillis() - updateTime > 3600000) {
                return;
            }

            EventDispatcher.dispatchIfAllowed(67285109,
                    AnalyticsBundles.versionBundle("user_upgrade",
                            AppFacade.getSdkVersion(),
                            context.getPackageManager().getInstallerPackageName(dataString),
                            0L,
                            code,
                            dataString),
                    false);

            SettingsSnapshot pi = PhoneInfoCache.readPhoneInfo(context, dataString);
            if (pi.status > -1) {
                // A failed package lookup or update step is swallowed, and the cached info is
                // still cleared below.
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(dataString, 0);
                    DialogConfig config = new DialogConfig(pi, packageInfo);
                    AppUpdateManager.getInstance().handleUpdate(context, config);
                } catch (Exception e) {
                    // ignore
                }
            }

            PhoneInfoCache.clearPhoneInfo(context, dataString);
        }
    }
}
