package ralritro;

import android.content.Context;
import android.os.Looper;

public class ProviderHolder {
    public static ContextValueProvider provider = null;
    public static boolean initialized = false;

    public static synchronized String fetchId(Context ctx) {
        if (ctx == null) {
            throw new RuntimeException("Context is null");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        initProvider(ctx);
        if (provider != null) {
            try {
                return provider.resolveName(ctx);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public static void initProvider(Context ctx) {
        if (provider == null && !initialized) {
            synchronized (ProviderHolder.class) {
                if (provider == null && !initialized) {
                    provider = IdProviderFactory.create(ctx);
                    initialized = true;
                }
            }
        }
    }
}
