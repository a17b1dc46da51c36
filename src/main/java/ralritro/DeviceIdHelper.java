package ralritro;

import android.content.Context;

@Deprecated
public class DeviceIdHelper {

    public static final String getDeviceId(Context context) {
        return OperatorInfo.getSimOperatorName(context);
    }

}
