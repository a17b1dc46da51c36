package dalvora;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;

import ralritro.AppContext;
import ralritro.ConfigStore3;
import ralritro.Constants;
import ralritro.EventLogger2;
import ralritro.PrefsCache;

public final class NotificationStarterService extends Service {

    public static final class Companion {
        public Companion() {
        }

        public Companion(Constants constants) {
            this();
        }
    }

    static {
        new Companion(null);
        PrefsCache.init();
    }

    @Override
    public Binder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (ConfigStore3.getInt("common_function_config.prop", "super_power_saving_enable", 0) == 1 && AppContext.isPersonalized()) {
            EventLogger2.sendEvent("PowerSaving", "NotificTools").send();
        } else {
            EventLogger2.sendEvent("Flashlight", "NotificTools").send();
        }
        EventLogger2.sendEvent("JunkClean", "NotificTools").send();
        EventLogger2.sendEvent("MemoryBoost", "NotificTools").send();
        EventLogger2.sendEvent("CpuCooler", "NotificTools").send();
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        return 2;
    }
}
