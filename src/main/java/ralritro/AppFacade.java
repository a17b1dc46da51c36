package ralritro;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Holds the application and the app settings that App.onBaseContextAttached hands to init():
 * app id, app key, debug flag, channel, app name and notification icon.
 */
public class AppFacade {

    public interface ResultCallback {
        void onResult(String key);
    }

    public interface EventCallback {
        void onEvent(String key, Map<String, String> values);
    }

    private static final String TAG = "AppFacade";
    private static final String PREFS = "app_facade";

    public static Context context;
    private static Application application;
    private static long appId;
    private static String appKey;
    private static boolean debug;
    private static String channel;
    private static int appNameRes;
    private static int iconRes;
    private static volatile boolean initialized;
    private static long launchTime;
    private static long firstLaunchTime;
    private static boolean firstRun;
    private static int startedActivities;
    private static final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public static void init(Application app, int id, String key, boolean debugMode, String channelName, int appName, int icon) {
        application = app;
        context = app;
        appId = id;
        appKey = key;
        debug = debugMode;
        channel = channelName;
        appNameRes = appName;
        iconRes = icon;
        launchTime = System.currentTimeMillis();
        startedActivities = 0;
        SharedPreferences prefs = prefs();
        firstLaunchTime = prefs.getLong("first_launch", 0L);
        firstRun = firstLaunchTime == 0L;
        if (firstRun) {
            firstLaunchTime = launchTime;
            prefs.edit().putLong("first_launch", firstLaunchTime).apply();
        }
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivityPaused(Activity activity) {
            }

            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }
        });
        initialized = true;
    }

    private static SharedPreferences prefs() {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Context getContext() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static boolean isDebug() {
        return debug;
    }

    /* The user's personalization switch; on until the user turns it off. */
    public static boolean isPersonalized() {
        return prefs().getBoolean("personalized", true);
    }

    public static long getAppId2() {
        return appId;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getChannelId() {
        return channel;
    }

    public static CharSequence getAppName2() {
        return application.getString(appNameRes);
    }

    /* The notification small icon handed to init(). */
    public static int getNetworkType() {
        return iconRes;
    }

    private static PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int getVersionCode2() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static int getVersionCode() {
        return getVersionCode2();
    }

    public static String getVersionName2() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getUserId() {
        return getDeviceId();
    }

    public static long getInstallId() {
        return firstLaunchTime;
    }

    public static String getInstallSource() {
        String installer = application.getPackageManager().getInstallerPackageName(application.getPackageName());
        return installer == null ? "" : installer;
    }

    public static long getFirstLaunchTime() {
        return firstLaunchTime;
    }

    public static long getRegisterTime() {
        PackageInfo info = packageInfo();
        return info == null ? firstLaunchTime : info.firstInstallTime;
    }

    /* Time this process started the app (set by init). */
    public static long getServerTime() {
        return launchTime;
    }

    public static long getLastLaunchTime() {
        return launchTime;
    }

    /* True in the first run after install. */
    public static boolean isOffline() {
        return firstRun;
    }

    public static boolean isProxy() {
        return debug;
    }

    public static boolean isRunningInBackground() {
        return startedActivities <= 0;
    }

    public static int getStartedActivities() {
        return startedActivities;
    }

    public static String getStateHex() {
        int state = (initialized ? 1 : 0) | (debug ? 2 : 0) | (firstRun ? 4 : 0);
        return Integer.toHexString(state);
    }

    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return application.getPackageName();
    }

    /* Remote config value of name/key (StorageFacade), or the default. */
    public static String getAssetProperty(String name, String key, String defaultValue) {
        return StorageFacade.getString(name, key, defaultValue);
    }

    public static String getString(String name, String key, String defaultValue) {
        return StorageFacade.getString(name, key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return StorageFacade.getString(key, defaultValue);
    }

    public static StorageFacade.Companion getConfigStore() {
        return StorageFacade.INSTANCE;
    }

    public static void addListener(Object listener) {
        listeners.add(listener);
    }

    public static void logEvent(String tag, int eventId, Bundle params) {
        if (debug) {
            Log.d(TAG, "event " + tag + " " + eventId + " " + params);
        }
    }
}
