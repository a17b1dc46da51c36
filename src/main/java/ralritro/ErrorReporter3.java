package ralritro;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.miletix.guard.StringFog;

public class ErrorReporter3 {
    public static boolean enabled;

    public static void send(@NonNull Bundle params) {
        if (enabled) {
            if (params != null) {
                AppFacade.logEvent(StringFog.brteqbvgw(""), 67247477, params);
            }
        }
    }

    public static void log(@NonNull String data) {
        log(data, (String)null);
    }

    public static void log(@NonNull String data, String label) {
        log(data, label, (String)null);
    }

    public static void log(@NonNull String data, String label, String format) {
        log(data, label, format, (String)null);
    }

    public static void log(@NonNull String data, String label, String format, String other) {
        if (enabled) {
            Bundle params = new Bundle();
            params.putString(StringFog.brteqbvgw(""), data);
            if (!TextUtils.isEmpty(label)) {
                params.putString(StringFog.brteqbvgw(""), label);
            }

            if (!TextUtils.isEmpty(format)) {
                params.putString(StringFog.brteqbvgw(""), format);
            }

            if (!TextUtils.isEmpty(other)) {
                params.putString(StringFog.brteqbvgw(""), other);
            }

            send(params);
        }
    }

    public static void setEnabled(boolean enabledState) {
        enabled = enabledState;
    }
}
