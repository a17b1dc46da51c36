package ralritro;

import android.content.Context;
import android.content.pm.PackageInfo;

import okhttp3.Request;

/** The headers every request to the app's servers carries: the app's package, version and language. */
public final class HeaderInjector {
    private HeaderInjector() {
    }

    public static void addHeaders(Context context, Request.Builder builder) {
        builder.header("X-App-Package", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            builder.header("X-App-Version", String.valueOf(info.versionCode));
        } catch (Exception ignored) {
        }
        builder.header("Accept-Language", LocaleProvider.getLocale().toLanguageTag());
    }
}
