package ralritro;

import android.app.Application;

/** Whether the user has the paid (pro) rights: the VIP state, nothing else grants it. */
public class ProComponent implements Initializer {

    public ProComponent() {
    }

    /* Start-up module (PluginRegistry): registers itself where ComponentLocator looks it up. */
    @Override
    public void init(Application application) {
        ServiceRegistry.INSTANCE.register(ProComponent.class.getName(), this);
    }

    public boolean isPro() {
        return FeatureFlags6.INSTANCE.isVip();
    }
}
