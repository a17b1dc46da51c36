// Stand-in for a phone maker's OAID SDK (static form: support flag and id, used by OaidProvider4). The
// maker's device-id service can't be had here: it reports no support and gives no id.
package ralritro;

import android.content.Context;

public class OaidSdk {

    public static boolean isSupported() {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
