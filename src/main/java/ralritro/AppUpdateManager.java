package ralritro;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

/**
 * The update module: holds the app's update config (the AdSdkProvider given to init) and turns
 * the update record stored for a package (PhoneInfoCache, written when the update query answers)
 * into an offer. Without a stored record (status < 0) there is no update and nothing is offered.
 * init checks for the app's own update (AppInitializer4.initializeDefault) when the config is
 * enabled (App's: the terms accepted, in the main process).
 */
public class AppUpdateManager {
    public static final String ACTION_REFRESH = "ralritro.update.REFRESH";

    private static volatile AppUpdateManager instance;

    private Application application;
    private AdSdkProvider updateConfig;

    public static AppUpdateManager getInstance() {
        if (instance == null) {
            synchronized (AppUpdateManager.class) {
                if (instance == null) {
                    instance = new AppUpdateManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application, AdSdkProvider updateConfig) {
        this.application = application;
        this.updateConfig = updateConfig;
        if (updateConfig.isEnabled(application)) {
            AppInitializer4.initializeDefault(application);
        }
    }

    public AdSdkProvider getUpdateConfig() {
        return updateConfig;
    }

    public Context getAppContext() {
        return application;
    }

    public boolean hasUpdateAvailable(Context context) {
        return updateConfig != null && updateConfig.isAvailable(context);
    }

    /**
     * Offers the stored update of pkg: the installer decides whether it applies and gets it in
     * onReady, then both callbacks are told.
     */
    public void checkForUpdate(Context context, String pkg, PluginInstaller installer,
                               LoadCallback<List<SettingsSnapshot>> recordsCallback, LoadCallback<Context> readyCallback) {
        SettingsSnapshot record = PhoneInfoCache.readPhoneInfo(context, pkg);
        if (record == null || record.status < 0) {
            return;
        }
        DialogConfig config;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
            config = new DialogConfig(record, packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (!installer.installOrUpdate(config)) {
            return;
        }
        installer.onReady(config);
        if (recordsCallback != null) {
            recordsCallback.onLoaded(context, config);
        }
        readyCallback.onLoaded(context, config);
    }

    /** Shows the update offer through the update config; false when it is not shown. */
    public boolean handleUpdate(Context context, DialogConfig config) {
        return updateConfig != null && updateConfig.tryShow(context, config);
    }

    /**
     * Installs the offer's APK when it is downloaded and verified (through the system installer);
     * false when there is none yet.
     */
    public boolean tryInstallUpdate(Context context, DialogConfig config) {
        DownloadManagerHelper helper = DownloadManagerHelper.getInstance(context);
        java.io.File apk = helper.getApkFile(config.packageName);
        return helper.verifyFile(config.packageName, apk, false) && ApkInstallTask.installApk(context, apk);
    }

    /** Tells the app's own receivers to refresh their update state (no-op before init). */
    public void sendRefreshBroadcast() {
        if (application == null) {
            return;
        }
        Intent intent = new Intent(ACTION_REFRESH);
        intent.setPackage(application.getPackageName());
        application.sendBroadcast(intent);
    }

    /** Shows a ready offer in the given context. */
    public static class ContextCallback implements LoadCallback<Context> {
        public final Context context;

        public ContextCallback(Context context) {
            this.context = context;
        }

        @Override
        public void onLoaded(Context ignored, DialogConfig dialogConfig) {
            AppUpdateManager.getInstance().handleUpdate(context, dialogConfig);
        }
    }
}
