/*
 * Holds the application context and derives process-wide facts from it: the cached target SDK,
 * runtime-permission support and whether this is the default process.
 */
package ralritro;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.miletix.guard.StringFog;

public class SdkEnv {
    /**
     * Set through setAppContext. getTargetSdk throws until it has been set.
     */
    public static Context appContext;

    /**
     * An Application is stored as is. Any other context is replaced by its application context, so
     * no activity is kept in this static field.
     */
    public static void setAppContext(Context context) {
        if (context instanceof Application) {
            appContext = context;
        } else {
            appContext = context.getApplicationContext();
        }
    }


    /**
     * -1 means not yet read. The first getTargetSdk call fills it in, and later calls return the
     * cached value.
     */
    public static int cachedTargetSdk = -1;

    public static int getTargetSdk() {
        if (appContext == null) {
            throw new RuntimeException(StringFog.brteqbvgw(""));
        }

        if (cachedTargetSdk < 0) {
            cachedTargetSdk = appContext.getApplicationInfo().targetSdkVersion;
        }

        return cachedTargetSdk;
    }

    /**
     * Both the device and the app's target must be at least API 23. For example, an app targeting
     * 22 on an API 30 device returns false.
     */
    public static boolean supportsRuntimePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                getTargetSdk() >= Build.VERSION_CODES.M;
    }

    /**
     * The default process is the one whose name does not end with the suffix from
     * StringFog.brteqbvgw.
     */
    public static boolean isDefaultProcess() {
        return !AppFacade.getProcessName().endsWith(StringFog.brteqbvgw(""));
    }
}
