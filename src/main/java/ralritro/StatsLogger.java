package ralritro;

import com.miletix.guard.StringFog;

public final class StatsLogger {
    public static final String logTag = StringFog.brteqbvgw("");
    public static boolean firstLogged;
    public static boolean secondLogged;

    public static final StatsLogger instance = new StatsLogger();

    public final void logWithCount(String label, int count) {
        StringFog.brteqbvgw("");
        Analytics.recordLabeled(StringFog.brteqbvgw(""), logTag, label, String.valueOf(count));
    }

    public final void logFirstEvent() {
        if (!firstLogged) {
            firstLogged = true;
            Analytics.record(StringFog.brteqbvgw(""), logTag, "");
        }

    }

    public final void logSecondEvent() {
        if (!secondLogged) {
            Analytics.record(StringFog.brteqbvgw(""), logTag, "");
            secondLogged = true;
        }

    }

    public static final void logTiming(int code, long dataTimestamp) {
        Analytics.record(StringFog.brteqbvgw(""), logTag, String.valueOf(code), FileSizeFormatter.formatBytes(dataTimestamp));
    }

    public final void logEvent(int code, long dataTimestamp) {
        Analytics.recordLabeled(StringFog.brteqbvgw(""), logTag, String.valueOf(code), FileSizeFormatter.formatBytes(dataTimestamp));
    }

    public final void logResult(int code, long dataTimestamp) {
        Analytics.record(StringFog.brteqbvgw(""), logTag, String.valueOf(code), FileSizeFormatter.formatBytes(dataTimestamp));
    }

    public static final void logNamedCount(String label, int count) {
        Analytics.recordLabeled(StringFog.brteqbvgw(""), logTag, label, String.valueOf(count));
    }

    public final void reset() {
        secondLogged = false;
        firstLogged = false;
    }
}
