/*
 * Logs a feature event through AppFacade.logEvent, but only when FeatureGate.isEnabled reports
 * flag 1 on. The bundle always carries action_s, adds result_code_s and text_s only when they are
 * non-empty, and any exception from logging is dropped.
 */
package ralritro;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class StatReporter {
    public static void reportResult(@NonNull String feature, String result) {
        report(feature, result, null);
    }

    public static void report(@NonNull String feature, String resultCode, String text) {
        if (FeatureGate.isEnabled(AppFacade.getContext(), 1)) {
            Bundle params = new Bundle();
            params.putString("action_s", feature);
            if (!TextUtils.isEmpty(resultCode)) {
                params.putString("result_code_s", resultCode);
            }
            if (!TextUtils.isEmpty(text)) {
                params.putString("text_s", text);
            }
            try {
                AppFacade.logEvent("PH", 67247477, params);
            } catch (Exception e) {
            }
        }
    }
}
