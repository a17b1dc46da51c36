package ralritro;

import android.content.Context;
import android.os.Build;

public final class CompatFactory {
    public static Backend createForSdk(Context context, PointListener config) {
        Backend backend;

        final int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT < Build.VERSION_CODES.ECLAIR) {
            backend = new LegacyBackend(context);
        } else if (SDK_INT < Build.VERSION_CODES.FROYO) {
            backend = new CompatBackend(context);
        } else {
            backend = new ModernBackend(context);
        }
        backend.setConfig(config);

        return backend;
    }
}
