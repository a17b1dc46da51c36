package ralritro;

import android.os.Bundle;

import com.miletix.guard.StringFog;

/** Logs how long a page was on screen, with the page's category, action and source. */
public final class UsageStats {
    private UsageStats() {
    }

    public static void logDuration(String category, String action, String source, long durationMs) {
        Bundle params = new Bundle();
        params.putString(StringFog.decrypt(""), category);
        params.putString(StringFog.decrypt(""), action);
        params.putString(StringFog.decrypt(""), source);
        params.putLong(StringFog.decrypt(""), durationMs);
        AppFacade.logEvent(StringFog.decrypt(""), 67250805, params);
    }
}
