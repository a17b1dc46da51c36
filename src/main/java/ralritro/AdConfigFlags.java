package ralritro;

import android.app.Application;

/** The remote A/B switches of the ad setup (which ad group this install is in). */
public class AdConfigFlags implements Initializer {
    private static final String SECTION = "ad_config_flags";

    public AdConfigFlags() {
    }

    /* Start-up module (PluginRegistry): registers itself where ComponentLocator looks it up. */
    @Override
    public void init(Application application) {
        ServiceRegistry.INSTANCE.register(AdConfigFlags.class.getName(), this);
    }

    private static boolean flag(String key) {
        return ConfigStore3.getInt(SECTION, key, 0) == 1;
    }

    public boolean isTypeA() {
        return flag("type_a");
    }

    public boolean isTypeB() {
        return flag("type_b");
    }

    public boolean isTypeC() {
        return flag("type_c");
    }

    public boolean isTypeD() {
        return flag("type_d");
    }
}
