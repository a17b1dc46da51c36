/*
 * Static entry points that each forward to StartupManager. sdkKey is built once, when the class
 * initializes, from the result of StringFog.brteqbvgw.
 */
package ralritro;

import com.miletix.guard.StringFog;

public class AdManagerFacade {
    /**
     * Computed at class initialization and then fixed for the life of the process.
     */
    public static final String sdkKey = new String(StringFog.brteqbvgw("DgYOUAIIWlMbBgsABR1XVlJWFFMFB1VIU1UICFVRVktVWwxTUw=="));

    public static void registerListener(AppSettings settings) {
        StartupManager.getInstance().init(settings);
    }

    public static void start() {
        StartupManager.sendThrottledBroadcast();
    }

    public static void stop() {
        StartupManager.sendStatusBroadcast();
    }

    public static void release() {
        StartupManager.sendEventWhenReady("");
    }

}
