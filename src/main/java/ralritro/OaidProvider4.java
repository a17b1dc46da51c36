package ralritro;

import android.content.Context;

public class OaidProvider4 implements ContextValueProvider {
    @Override
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }

        boolean isRegisteredId = OaidSdk.isSupported();


        OaidLogger.log("getOAID", "isSupported", isRegisteredId);

        if (!isRegisteredId) {
            return null;
        }

        String oaid = OaidSdk.getOaid(context);

        return oaid;
    }
}
