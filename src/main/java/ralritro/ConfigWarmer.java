package ralritro;

import android.content.Context;

public class ConfigWarmer {

    public static synchronized String getDeviceId(Context context) {
        return DeviceUtils.getAndroidId(context);
    }

}
