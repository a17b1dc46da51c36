// Stand-in for a phone maker's OAID SDK (bound-service form: init, then ready and id; used by
// OaidProvider5). The maker's device-id service can't be had here: init does not succeed (1 would
// be success), it is never ready and gives no id.
package ralritro;

import android.content.Context;

public class OaidHelper {

    public int init(Context context, Object callback) {
        return 0;
    }

    public boolean isReady() {
        return false;
    }

    public String getOaid() {
        return null;
    }
}
