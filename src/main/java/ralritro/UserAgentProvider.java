package ralritro;

import android.os.Build;

import com.miletix.guard.StringFog;

public class UserAgentProvider {

    // Built once, then cached
    public static String userAgent;

    public static synchronized String getUserAgent() {
        if (userAgent != null) {
            return userAgent;
        }
        StringBuilder builder = new StringBuilder(StringFog.decode
                ("ewxDWF1cAkoDTQkRGXwKC0MbAhFwXgcXWQpdEQ=="));
        String version = Build.VERSION.RELEASE;
        if (version.length() > 0) {
            builder.append(version);
        } else {
            builder.append(StringFog.decode(""));
        }
        builder.append(StringFog.decode(""));
        builder.append(LocaleUtils2.getDefaultLocale().toString());
        builder.append(StringFog.decode(""));
        String model = Build.MODEL;
        if (model.length() > 0) {
            builder.append(model);
        }
        builder.append(StringFog.decode(""));
        builder.append(Build.ID);
        builder.append(StringFog.decode(""));
        return userAgent = filterPrintable(builder.toString());
    }

    // Keeps only printable ASCII characters
    public static String filterPrintable(String value) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch >= 0x20 && ch <= 0x7E) {
                builder.append(ch);
            }
        }
        return builder.toString();
    }
}
