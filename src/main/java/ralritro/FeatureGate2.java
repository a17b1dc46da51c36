package ralritro;

import android.app.Application;

import androidx.annotation.MainThread;

import com.miletix.guard.StringFog;

import java.util.concurrent.atomic.AtomicBoolean;

public class FeatureGate2 {

    static {
        StringFog.decode("TjxWVVhe");
    }

    public static AtomicBoolean initialized = new AtomicBoolean(false);
    public static boolean enabled = false;

    @MainThread
    public static void initialize(Application application, Class<? extends ConfigStore2> domainClass) {
        if (initialized.getAndSet(true)) {
            return;
        }

        GlInfoCollector.register(application);

        ServiceBridge.start(application, domainClass);
    }


    public static boolean isInitialized() {
        return initialized.get();
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
