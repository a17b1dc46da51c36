package ralritro;

import android.annotation.SuppressLint;

@SuppressLint("LongLogTag")
public abstract class BaseLogger extends AnalyticsEvent2 {

    public BaseLogger(String tag, int count, boolean enabled, boolean filterResults) {
        super(tag, count, enabled, filterResults);
    }

}
