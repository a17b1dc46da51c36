package ralritro;

/** The splash screen's settings: how long to wait for the splash ad, the protection switch. */
public final class SplashConfig {
    public static final SplashConfig instance = new SplashConfig();

    public static final long DEFAULT_AD_TIMEOUT = 5000L;

    private SplashConfig() {
    }

    public long getAdTimeout() {
        return AppFacade.getContext().getSharedPreferences("splash_config", 0).getLong("ad_timeout", DEFAULT_AD_TIMEOUT);
    }

    public boolean isProtectionEnabled() {
        return DeviceCheck2.isPrivacyAccepted();
    }
}
