package ralritro;

import android.content.Context;
import android.text.TextUtils;

public class EventReporter4 {
    public final void report(String event, String value) {
        Context context = AppFacade.getContext();
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        BackgroundReporter.dispatchEvent(event, value);
    }
}
