package ralritro;

import android.content.Context;

/** Sampling percent of the status reports (FeatureGate): the same 1 percent as StatReporter's reports of this event id. */
public class ReportConfig {
    public static final int SAMPLE_PERCENT = 1;

    public static int get(Context context) {
        return SAMPLE_PERCENT;
    }
}
