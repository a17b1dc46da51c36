package ralritro;

import android.content.Context;
import android.os.Bundle;

import com.miletix.guard.StringFog;

/**
 * Records that a result page was reached: the kind of finished job (1, 2 ...) and when, kept per
 * kind in the preferences and reported as an event.
 */
public final class ReportManager2 {
    private static final ReportManager2 INSTANCE = new ReportManager2();

    private ReportManager2() {
    }

    public static ReportManager2 getInstance() {
        return INSTANCE;
    }

    public void recordEntry(Context context, int kind, long time) {
        PrefsUtil.putLong(context, StringFog.decode("") + kind, time);
        Bundle params = new Bundle();
        params.putInt(StringFog.decode(""), kind);
        params.putLong(StringFog.decode(""), time);
        AppFacade.logEvent(StringFog.decode(""), 67250805, params);
    }

    public void report(Context context, int kind, long time) {
        recordEntry(context, kind, time);
    }
}
