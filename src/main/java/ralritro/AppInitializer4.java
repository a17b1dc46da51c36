package ralritro;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public class AppInitializer4 {
    public static boolean initialized;

    public static void initialize(Application application, AdSdkProvider adSdkProvider) {
        synchronized (AppInitializer4.class) {
            if (!initialized) {
                initialized = true;
            } else {
                return;
            }
        }
        AppUpdateManager.getInstance().init(application, adSdkProvider);
    }

    public static void initializeDefault(Context context) {
        initializeWith(context, context.getPackageName(), new DefaultPluginInstaller(context), (LoadCallback<List<SettingsSnapshot>>) null, new AppUpdateManager.ContextCallback(context));
    }

    public static void initializeWith(Context context, String str, @NonNull PluginInstaller pluginInstaller, LoadCallback<List<SettingsSnapshot>> loadCallback, @NonNull LoadCallback<Context> loadCallback2) {
        AppUpdateManager.getInstance().checkForUpdate(context, str, pluginInstaller, loadCallback, loadCallback2);
    }

    public static void release() {
        AppUpdateManager.getInstance().sendRefreshBroadcast();
    }

    public static boolean isInitialized(Context context) {
        return AppUpdateManager.getInstance().hasUpdateAvailable(context);
    }
}
