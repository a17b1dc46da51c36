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
        OPTIMIZE, RESULT, SCREEN_ON, UNLOCK
    }
}
