package ralritro;

import android.content.Context;

/** The APK-update module: holds its provider (downloader, dialog, switch). */
public final class ApkUpdateSdk {
    private static Context context;
    private static AdSdkProvider provider;

    private ApkUpdateSdk() {
    }

    public static void init(Context appContext, AdSdkProvider sdkProvider) {
        context = appContext;
        provider = sdkProvider;
    }

    public static AdSdkProvider getProvider() {
        return provider;
    }

    public static boolean isEnabled() {
        return provider != null && provider.isEnabled(context);
    }
}
