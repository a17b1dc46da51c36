package ralritro;

/**
 * Logs which scene brought the user into the app (SceneLauncher.dispatchIntent, before the page opens).
 */
public final class SceneRecorder {
    private SceneRecorder() {
    }

    public static void record(NetworkConfig.NetworkInfo2 scene) {
        EventLogger2.sendEvent("SceneOpen", scene.name()).send();
    }
}
