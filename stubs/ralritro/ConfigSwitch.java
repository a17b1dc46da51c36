// Stand-in for Tinker's on/off switch of the hot-patch setup (Tinker is not served): keeps the
// flag; nothing patches whatever it holds.
package ralritro;

import android.content.Context;

public class ConfigSwitch {

    private static ConfigSwitch instance;

    private boolean enabled;

    public static synchronized ConfigSwitch getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigSwitch();
        }
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
