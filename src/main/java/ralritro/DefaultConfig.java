package ralritro;

import java.util.Map;

/**
 * Base settings handed to the ad/analytics module (AdManagerFacade.registerListener): the app's
 * ids come from AppFacade, subclasses give the module's credentials and connection hooks.
 */
public abstract class DefaultConfig implements AppSettings {

    public DefaultConfig() {
    }

    @Override
    public abstract String getAppId();

    public abstract String getAppSecret();

    public boolean isLegacy() {
        return false;
    }

    public boolean supportsReceivers() {
        return false;
    }

    public boolean isSessionOpen() {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isNetworkAvailable() {
        return false;
    }

    /** Registers the module's receivers; the base has none. */
    public void registerReceiver() {
    }

    @Override
    public String getDeviceId() {
        return AppFacade.getDeviceId();
    }

    @Override
    public String getSessionId() {
        return String.valueOf(AppFacade.getLastLaunchTime());
    }

    @Override
    public String getToken() {
        return GlobalState.token;
    }

    @Override
    public String getUserId() {
        return AppFacade.getUserId();
    }

    @Override
    public boolean isAdTracking() {
        return AppFacade.isPersonalized();
    }

    @Override
    public boolean isAnalyticsOn() {
        return true;
    }

    @Override
    public boolean isDebugMode() {
        return AppFacade.isDebug();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isLogEnabled() {
        return AppFacade.isDebug();
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setHeaders(Map<String, String> map) {
        setHeadersFor(map, getAppId());
    }

    @Override
    public void setHeadersFor(Map<String, String> map, String appId) {
        if (map == null) return;
        map.put("app-id", appId == null ? "" : appId);
        String deviceId = getDeviceId();
        if (deviceId != null) map.put("device-id", deviceId);
    }

    @Override
    public String getRequestId() {
        return null;
    }

    @Override
    public String getSlotId() {
        return null;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public String getSourceName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean isLoaded() {
        return false;
    }
}
