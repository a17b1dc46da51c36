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
        DAILY, ACCELERATE, COOLER, JUNK, MAIN_SCENE, NOTIFICATION,
        OPTIMIZE, RESULT, SCREEN_ON,
        // the launcher scenes MainActivity dispatches (SceneLauncher reads them from "_scene_from")
        LAUNCHER_BATTERY, LAUNCHER_BOOST, LAUNCHER_CLEAN, LAUNCHER_CLEAN_GUIDE, LAUNCHER_COOL_DOWN,
        LAUNCHER_FEATURE_LIST, LAUNCHER_MEMBER, LAUNCHER_MEMBER_ALT, LAUNCHER_NETWORK_TRAFFIC,
        LAUNCHER_NOTIFICATION, LAUNCHER_SHORT_VIDEO, LAUNCHER_WECHAT_CLEAN, LAUNCHER_WIFI;

        /* SceneNavigator's names for three of BaseCleanSceneActivity's scenes: the app-installed scene (its
           label extra, entered from APP) is THIRD (NewDoorDialogFragment); its twin NETWORK (fixed source, no
           label, no prompt count, as SECOND's handlers) is the app-removed scene SECOND (NewDoorDialogFragment2,
           uninstall hint); the unlock scene (pendingReset) is TENTH (DesktopLockFragment). */
        public static final NetworkInfo2 APP_LABEL = THIRD;
        public static final NetworkInfo2 UNLOCK = TENTH;
        public static final NetworkInfo2 NETWORK = SECOND;
    }

    /**
     * How a scene screen was entered (passed to the scene fragments as Serializable); its statics hold the
     * scene module's state: the scene being prompted, whether the user dismissed the desktop-lock card, and
     * the scene screens' style switches.
     */
    public enum EntryMode {
        FIRST, SECOND, APP, NETWORK;

        /** The desktop-lock card's scenes, in the order it rotates them. */
        private static final NetworkInfo2[] LOCK_SCENES = {NetworkInfo2.BOOST, NetworkInfo2.CLEAN, NetworkInfo2.CPU, NetworkInfo2.BATTERY};
        private static final java.util.Random RANDOM = new java.util.Random();

        private static NetworkInfo2 networkInfo;
        private static boolean dismissed;
        /** Style switches of the scene screens (standard look unless set). */
        static boolean redStyle;
        static boolean roundStyle;
        static boolean premiumMode;
        static boolean settingVisible = true;

        /** Forget the scene prompted last (a new scene screen starts). */
        public static void reset() {
            networkInfo = null;
        }

        /** Clear the user's dismissal of the desktop-lock card. */
        public static void clearState() {
            dismissed = false;
        }

        public static void setNetworkInfo(NetworkInfo2 info) {
            networkInfo = info;
        }

        public static NetworkInfo2 getNetworkInfo() {
            return networkInfo;
        }

        /** The user closed the desktop-lock card. */
        public static void markDismissed() {
            dismissed = true;
        }

        public static boolean isDismissed() {
            return dismissed;
        }

        public static NetworkInfo2 pickRandomScene() {
            return LOCK_SCENES[RANDOM.nextInt(LOCK_SCENES.length)];
        }

        /** The scene the desktop-lock card shows next: the one after {@code current} in the rotation. */
        public static NetworkInfo2 resolveScene(NetworkInfo2 current) {
            for (int i = 0; i < LOCK_SCENES.length; i++) {
                if (LOCK_SCENES[i] == current) {
                    return LOCK_SCENES[(i + 1) % LOCK_SCENES.length];
                }
            }
            return pickRandomScene();
        }

        public static boolean isRedStyle() {
            return redStyle;
        }

        public static boolean isRoundStyle() {
            return roundStyle;
        }

        public static boolean isPremiumMode() {
            return premiumMode;
        }

        public static boolean isSettingVisible() {
            return settingVisible;
        }

        public static boolean isSettingsVisible() {
            return settingVisible;
        }

        public static boolean isSettingsEnabled() {
            return settingVisible;
        }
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
