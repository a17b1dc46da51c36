package ralritro;

import com.miletix.guard.App;
import com.miletix.guard.StringFog;

import java.util.Map;

/*
 * Listener that triggers the automatic privacy acceptance when its conditions are met.
 */
public class PrivacyAutoAcceptListener implements StorageFacade.MapCallback, StorageFacade.StringCallback, StorageFacade.LifecycleListener {

    static {
        StringFog.decode("");
    }

    @Override
    public void onValues(String key, Map<String, String> value) {
        if (AppFacade.isDebug() && StringFog.decode("").equals(key) && value.containsKey(StringFog.decode("")) && !DeviceCheck2.isDeviceChecked()) {
            App.tryAutoAcceptPrivacy();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
        if (AppFacade.isPersonalized()) {
            App.tryAutoAcceptPrivacy();
        }
    }

    @Override
    public void onValue(String key) {
    }
}
