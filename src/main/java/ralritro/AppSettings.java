package ralritro;

import java.util.Map;

public interface AppSettings extends AdStatusProvider {
    String getAppId();

    String getDeviceId();

    String getSessionId();

    String getToken();

    String getUserId();

    boolean isAdTracking();

    boolean isAnalyticsOn();

    boolean isDebugMode();

    boolean isEnabled();

    boolean isLogEnabled();

    boolean isLoggedIn();

    void reset();

    void setHeaders(Map<String, String> map);

    void setHeadersFor(Map<String, String> map, String str);
}
