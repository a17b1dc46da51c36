package ralritro;

import android.app.Application;
import android.content.Intent;

/**
 * The scene module's entry (App's AntivirusInitTask inits it): holds the app's Config (the
 * intents the scenes open: clean, boost, cpu, home ...) and its Session (the app state a scene asks
 * before it shows), and registers the scene broadcast hub.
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
