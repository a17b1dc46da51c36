/*
 * Holds three integer resource ids for the wifi info, security and signal-enhance entries, set
 * once in a static initializer.
 */
package ralritro;

/**
 * Resource ids for the wifi screens.
 */
public final class WifiResourceIds {
    public static final int wifi_info;
    public static final int wifi_security;
    public static final int wifi_signal_enhance;

    static {
        wifi_info = 2130903044;
        wifi_security = 2130903045;
        wifi_signal_enhance = 2130903046;
    }
}
