// Stand-in for the HeyTap OpenID SDK client OuidHelper wraps (a device-id SDK that is not served): it
// would bind the system's OpenID service and ask it for an id by type ("OUID"). There is no such
// service here: start reports it not running and getId answers no id ("").
package ralritro;

import android.content.Context;

public class ServiceFactory2 {

    public static class Holder {
        public static final ServiceFactory2 INSTANCE = new ServiceFactory2();
    }

    public boolean start(Context context) {
        return false;
    }

    public String getId(Context context, String type) {
        return "";
    }
}
