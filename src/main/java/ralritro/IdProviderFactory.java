package ralritro;

import android.content.Context;
import android.os.Build;

/**
 * Picks the device-id (OAID) provider for the phone ProviderHolder runs on, by maker: nubia gives it
 * through its own content provider (OaidProvider2), Lenovo and Motorola through their id service
 * (OaidProvider5: init, then ready). Other makers: no provider (ProviderHolder then answers null).
 */
public final class IdProviderFactory {

    private IdProviderFactory() {
    }

    public static ContextValueProvider create(Context context) {
        String maker = Build.MANUFACTURER;
        if ("nubia".equalsIgnoreCase(maker)) {
            return new OaidProvider2();
        }
        if ("lenovo".equalsIgnoreCase(maker) || "motorola".equalsIgnoreCase(maker)) {
            return new OaidProvider5();
        }
        return null;
    }
}
