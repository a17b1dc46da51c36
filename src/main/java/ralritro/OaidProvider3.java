package ralritro;

import android.content.Context;

public class OaidProvider3 implements ContextValueProvider {

    @Override
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = ConfigAccess.isEnabled(context);
        OaidLogger.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return ConfigAccess.getConfigValue(context);
    }
}
