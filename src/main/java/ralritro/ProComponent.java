package ralritro;

import android.app.Application;

/** Whether the user has the paid (pro) rights: the VIP state, nothing else grants it. */
public class ProComponent implements Initializer {

    public ProComponent() {
    }

    @Override
    public void init(Application application) {
    }

    public boolean isPro() {
        return FeatureFlags6.INSTANCE.isVip();
    }
}
