package dalvora;

import ralritro.NoOpCallbacks;

public final class AdLoadListener extends NoOpCallbacks {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
