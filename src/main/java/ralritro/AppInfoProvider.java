package ralritro;

import java.util.List;

/* The app identity a report request carries (ChannelInfo2 fills it in). */
public interface AppInfoProvider {
    String getAppName();

    String getAppKey();

    String getToken();

    boolean isDebug();

    String getChannel();

    int getVersionCode();

    String getVersionName();

    String getPackageName2();

    String getDeviceId();

    List<String> getPermissions();

    String getSecret();
}
