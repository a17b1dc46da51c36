package ralritro;

import android.annotation.SuppressLint;
import android.os.Bundle;

@SuppressLint("LongLogTag")
public class AnalyticsEvent2 {

    public String eventName;
    public int eventType;

    public boolean primaryFlag;
    public boolean secondaryFlag;

    public AnalyticsEvent2(final String eventName, final int eventType, final boolean primaryFlag, final boolean secondaryFlag) {
        this.eventName = eventName;
        this.eventType = eventType;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }

    public final
    void report(final int eventId, final Bundle bundle, final int eventValue, final String label, final String extra) {
        if (AppFacade.getContext() == null) {
            return;
        }
        Bundle clone;
        if (bundle != null) {
            clone = (Bundle)bundle.clone();
        }
        else {
            clone = null;
        }
        BackgroundReporter.dispatchDetailedEvent(this.eventName, eventId, eventValue, label, extra, clone, System.currentTimeMillis(), this.primaryFlag, this.secondaryFlag, this.eventType);

    }
}
