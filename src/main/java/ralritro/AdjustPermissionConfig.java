package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import bolts.Task;

public class AdjustPermissionConfig {


    public static boolean metadataLoaded;
    public static boolean autoRequestPermission = true;

    public static final boolean isAutoRequestPermission() {
        if (!metadataLoaded) {
            try {
                Context context = AppFacade.getContext();
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 128);
                if (packageInfo != null) {
                    Bundle bundle = packageInfo.applicationInfo.metaData;
                    if (bundle != null) {
                        boolean autoRequestResult = bundle.getBoolean("Adjust.AutoRequestPermission", autoRequestPermission);
                        if (autoRequestResult != autoRequestPermission) {
                            autoRequestPermission = autoRequestResult;
                        }
                    }
                }

                metadataLoaded = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        return autoRequestPermission;
    }

    public static void setAutoRequestPermission(boolean autoRequestPermission) {
        AdjustPermissionConfig.autoRequestPermission = autoRequestPermission;
    }

    public static void scheduleDelayedCheck(String activityKind) {
        if (ProcessUtils.getCurrentProcessName().equalsIgnoreCase(AppFacade.getContext().getPackageName())) {
            if (isAutoRequestPermission()) {
                Task.delay(1000L).continueWith(new TaskContinuation<Void, Object>() {
                    @Override
                    public Object onContinue(Task<Void> task) throws Exception {
                        DeviceIdentifier.showPromptIfNeeded(true);
                        return null;

                    }
                }, Task.UI_THREAD_EXECUTOR);

            }
        }
    }

    public static void onAttributionTrigger(boolean isFirstTimeUse, boolean isUpdate, String appVersion) {
        scheduleDelayedCheck(null);
    }
}
