package ralritro;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * The scene module's entry (App's AntivirusInitTask inits it): holds the app's Config (the
 * intents the scenes open: clean, boost, cpu, home ...) and its Session (the app state a scene asks
 * before it shows), registers the scene broadcast hub and opens the scenes of the events the scene
 * screen has a card for: unlock (the desktop-lock scene), an app installed (the scene naming it) and an
 * app removed (the uninstall scene), unless the Session intercepts them (the app's own screen is up).
 */
public final class MasterController {

    public static final MasterController INSTANCE = new MasterController();

    /** The screens of the app a scene opens (MasterConfigStore). */
    public interface Config {
        Intent getAboutIntent();
        Intent getBoostIntent();
        Intent getCleanIntent();
        Intent getCpuIntent();
        Intent getExitIntent();
        Intent getFeedbackIntent();
        Intent getHomeIntent();
        Intent getPageIntent(int page);
        Intent getPrivacyIntent();
        Intent getRateIntent();
        Intent getScanIntent();
        Intent getSettingsIntent();
        Intent getShortcutIntent();
        Intent getThirteenthSceneIntent();
        Intent getUpdateIntent();
    }

    /**
     * The app state the scenes ask before they show (JunkScanController); also typed
     * MasterController.Callback by BaseCleanSceneActivity: the same thing.
     */
    public interface Session {
        boolean isBlocked();
        boolean isActive();
        long getLastTime();
        boolean isDismissed();
        boolean shouldSkip();
        boolean shouldIntercept();
    }

    private Application application;
    private Config config;
    private Session callback;
    private boolean debug;
    private final String logTag = "MasterController";

    public void init(Application application, Config config, Session callback) {
        this.application = application;
        this.config = config;
        this.callback = callback;
        BroadcastHub2.instance.register();
        ScreenStateMonitor.INSTANCE.addUserPresentListener(() -> {
            if (!intercepted()) {
                SceneNavigator.instance.openUnlockScene();
            }
        });
        ScreenStateMonitor.INSTANCE.register();
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addDataScheme("package");
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false) || intercepted()) {
                    return;
                }
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                    SceneNavigator.instance.openSceneWithMessage(intent.getData().getSchemeSpecificPart());
                } else {
                    SceneNavigator.instance.openNetworkScene();
                }
            }
        }, packages);
    }

    private boolean intercepted() {
        return callback != null && callback.shouldIntercept();
    }

    public Application getApplication() {
        return application;
    }

    public Config getConfig() {
        return config;
    }

    public Session getCallback() {
        return callback;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getLogTag() {
        return logTag;
    }
}
