package ralritro;

import android.app.Activity;
import android.content.Context;

/**
 * Holds the ad loader the app installs at start (App.initWiFiModule); the WiFi and camera pages
 * reach the app's ad and navigation hooks through it.
 */
public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private AdLoader adLoader;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public AdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    /** The app's hooks: sound volume, opening the main page, showing an ad, opening an ad result page. */
    public abstract static class AdLoader {
        public abstract void setVolume(Context context, float volume);

        public abstract void initSdk(Context context);

        public abstract void showAd(Activity activity, AdOptions options);

        public abstract void reportAd(Context context, String identifier, String adId, String placementId, int strategy);
    }

    /** What a page asks of the ad it shows; the pages pass it without settings. */
    public static class AdOptions {
    }
}
