package ralritro;

import java.util.concurrent.atomic.AtomicBoolean;

public class ModuleHolder {
    public static ServiceProvider2 provider;

    static {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    public static ServiceProvider2 getProvider() {
        return provider;
    }

    public static void setProvider(ServiceProvider2 provider2) {
        provider = provider2;
    }
}
