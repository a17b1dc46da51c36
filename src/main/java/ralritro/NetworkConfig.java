package ralritro;

/**
 * Scene settings: the scene types the scene screens pass around (SceneNavigator, BaseCleanSceneActivity
 * and the scene fragments put them in their arguments as Serializable).
 */
public final class NetworkConfig {

    /** The scene types (the same enum the scene fragments call SceneModels.NetworkInfo2 / SceneData.ScenePayload). */
    public enum NetworkInfo2 {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH, NINTH, TENTH,
        ELEVENTH, TWELFTH, THIRTEENTH, FOURTEENTH, FIFTEENTH,
        BOOST, CLEAN, CPU, BATTERY, NONE, WECHAT, SHORT_VIDEO, SECURITY_RISK,
        APP_LABEL, DAILY, NETWORK, ACCELERATE, COOLER, JUNK, MAIN_SCENE, NOTIFICATION,
        OPTIMIZE, RESULT, SCREEN_ON, UNLOCK,
        // the launcher scenes MainActivity dispatches (SceneLauncher reads them from "_scene_from")
        LAUNCHER_BATTERY, LAUNCHER_BOOST, LAUNCHER_CLEAN, LAUNCHER_CLEAN_GUIDE, LAUNCHER_COOL_DOWN,
        LAUNCHER_FEATURE_LIST, LAUNCHER_MEMBER, LAUNCHER_MEMBER_ALT, LAUNCHER_NETWORK_TRAFFIC,
        LAUNCHER_NOTIFICATION, LAUNCHER_SHORT_VIDEO, LAUNCHER_WECHAT_CLEAN, LAUNCHER_WIFI
    }

    public static final NetworkConfig INSTANCE = new NetworkConfig();

    /** The same object under the name AppInfoBundle reads. */
    public static final NetworkConfig entryMode = INSTANCE;

    /** Scenes may show once the app has set up the scene module (MasterController.init) and its session does not block them. */
    public boolean isEnabled() {
        MasterController controller = MasterController.INSTANCE;
        if (controller.getApplication() == null) {
            return false;
        }
        MasterController.Session session = controller.getCallback();
        return session == null || !session.isBlocked();
    }
}
