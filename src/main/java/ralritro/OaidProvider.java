/*
 * Resolves a context's OAID through OaidUtils, returning null for a null context or when support
 * is reported absent.
 */
package ralritro;

import android.content.Context;

public class OaidProvider implements ContextValueProvider {
    @Override
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }
        boolean supported = OaidUtils.isSupported();
        // The support result is logged before it is checked, so unsupported cases are recorded
        // too.
        OaidLogger.log("getOAID", "isSupported", supported);
        if (!supported) {
            return null;
        }
        return OaidUtils.getOaid(context);
    }
}
