// Stand-in for a phone maker's OAID SDK (instance form: getInstance(context), support flag and id;
// read through ConfigAccess by OaidProvider3). The maker's device-id service can't be had here: it
// reports no support and gives no id.
package ralritro;

import android.content.Context;

public class ConfigProvider {
    private static ConfigProvider instance;

    public static synchronized ConfigProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigProvider();
        }
        return instance;
    }

    public boolean isEnabled() {
        return false;
    }

    public String getValue() {
        return null;
    }
}
